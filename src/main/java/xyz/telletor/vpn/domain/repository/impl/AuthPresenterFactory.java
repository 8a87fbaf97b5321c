/*
 * Supplies AuthPresenter to the Dagger graph from four Providers, one for each constructor
 * argument. The static create wraps a set of providers, and newInstance builds from values already
 * in hand.
 */
package xyz.telletor.vpn.domain.repository.impl;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import xyz.telletor.vpn.data.cache.CacheStore;
import xyz.telletor.vpn.data.config.ConfigStore;
import xyz.telletor.vpn.persistence.dao.LocalDao;

/**
 * Every get() pulls each dependency again and builds a new AuthPresenter.
 */
public final class AuthPresenterFactory implements Factory<AuthPresenter> {
  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<LocalDao> daoProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<Moshi> moshiProvider;

  public AuthPresenterFactory(
      Provider<CacheStore> cacheStoreProvider,
      Provider<LocalDao> daoProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<Moshi> moshiProvider) {
    this.cacheStoreProvider = cacheStoreProvider;
    this.daoProvider = daoProvider;
    this.configStoreProvider = configStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AuthPresenter get() {
    // The provider order must match the constructor's parameter order: cache store, dao, config
    // store, Moshi.
    return newInstance(cacheStoreProvider.get(), daoProvider.get(), configStoreProvider.get(), moshiProvider.get());
  }

  /**
   * A static alias for the constructor, taking the same four providers in the same order.
   */
  public static AuthPresenterFactory create(
      Provider<CacheStore> cacheStoreProvider,
      Provider<LocalDao> daoProvider,
      Provider<ConfigStore> configStoreProvider,
      Provider<Moshi> moshiProvider) {
    return new AuthPresenterFactory(cacheStoreProvider, daoProvider, configStoreProvider, moshiProvider);
  }

  /**
   * Builds straight from resolved values. get() also goes through here, so both paths construct
   * the presenter the same way.
   */
  public static AuthPresenter newInstance(CacheStore cacheStore, LocalDao dao, ConfigStore configStore, Moshi moshi) {
    return new AuthPresenter(cacheStore, dao, configStore, moshi);
  }
}
