/*
 * Supplies TweakCache objects to Dagger. Each get() takes a LocalDao from the provider and builds
 * a new cache around it.
 */
package xyz.telletor.vpn.domain.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import xyz.telletor.vpn.persistence.dao.LocalDao;

public final class TweakCacheFactory implements Factory<TweakCache> {
  private final Provider<LocalDao> daoProvider;

  public TweakCacheFactory(Provider<LocalDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TweakCache get() {
    return newInstance(daoProvider.get());
  }

  public static TweakCacheFactory create(Provider<LocalDao> daoProvider) {
    return new TweakCacheFactory(daoProvider);
  }

  public static TweakCache newInstance(LocalDao dao) {
    return new TweakCache(dao);
  }
}
