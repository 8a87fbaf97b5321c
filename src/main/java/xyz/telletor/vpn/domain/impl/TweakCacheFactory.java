package xyz.telletor.vpn.domain.impl;

import xyz.telletor.vpn.persistence.dao.LocalDao;

/**
 * Every get() asks daoProvider for a DAO and builds a new TweakCache, so no cache instance is
 * reused here.
 */
public final class TweakCacheFactory implements g.c.c<TweakCache> {
  private final j.a.a<LocalDao> daoProvider;

  public TweakCacheFactory(j.a.a<LocalDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TweakCache get() {
    return newInstance(daoProvider.get());
  }

  public static TweakCacheFactory create(j.a.a<LocalDao> daoProvider) {
    return new TweakCacheFactory(daoProvider);
  }

  /**
   * Static entry point for callers that already hold a LocalDao and need no provider.
   */
  public static TweakCache newInstance(LocalDao dao) {
    return new TweakCache(dao);
  }
}
