/*
 * Supplies LocalRepositoryImpl objects to Dagger. Each get() takes a LocalDao from the provider
 * and wraps it in a new repository, so this factory caches nothing.
 */
package xyz.telletor.vpn.domain.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import xyz.telletor.vpn.persistence.dao.LocalDao;

public final class LocalRepositoryFactory implements Factory<LocalRepositoryImpl> {
  private final Provider<LocalDao> daoProvider;

  public LocalRepositoryFactory(Provider<LocalDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static LocalRepositoryFactory create(Provider<LocalDao> daoProvider) {
    return new LocalRepositoryFactory(daoProvider);
  }

  /**
   * Builds a repository directly from a ready dao and skips the provider.
   */
  public static LocalRepositoryImpl newInstance(LocalDao dao) {
    return new LocalRepositoryImpl(dao);
  }
}
