package xyz.telletor.vpn.domain.impl;

import xyz.telletor.vpn.persistence.dao.LocalDao;

/**
 * Every get() wraps whatever DAO the provider returns in a new LocalRepositoryImpl.
 */
public final class LocalRepositoryFactory implements g.c.c<LocalRepositoryImpl> {
  private final j.a.a<LocalDao> daoProvider;

  public LocalRepositoryFactory(j.a.a<LocalDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static LocalRepositoryFactory create(j.a.a<LocalDao> daoProvider) {
    return new LocalRepositoryFactory(daoProvider);
  }

  public static LocalRepositoryImpl newInstance(LocalDao dao) {
    return new LocalRepositoryImpl(dao);
  }
}
