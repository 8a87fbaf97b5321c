/*
 * Turns providers for the tweak repository, the connection store and Resources into
 * TweakListViewModel instances for Dagger. The constructor and create() only keep the providers.
 * get() asks each provider and passes the results through newInstance to the view model's
 * constructor. The repository serves the view model's load, save and delete, and the connection
 * store supplies the list items.
 */
package xyz.telletor.vpn.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;

import xyz.telletor.vpn.domain.store.ConnectionStore;
import xyz.telletor.vpn.domain.repository.TweakRepository;

/**
 * Builds a TweakListViewModel. Each get() pulls all three dependencies again.
 */
public final class TweakListViewModelFactory implements Factory<TweakListViewModel> {
  private final Provider<TweakRepository> repoProvider;

  private final Provider<ConnectionStore> connectionStoreProvider;

  private final Provider<Resources> resProvider;

  public TweakListViewModelFactory(
      Provider<TweakRepository> repoProvider,
      Provider<ConnectionStore> connectionStoreProvider,
      Provider<Resources> resProvider) {
    this.repoProvider = repoProvider;
    this.connectionStoreProvider = connectionStoreProvider;
    this.resProvider = resProvider;
  }

  @Override
  public TweakListViewModel get() {
    // Nothing is cached here, so whether view models share these objects depends only on how the
    // providers are scoped.
    return newInstance(repoProvider.get(), connectionStoreProvider.get(), resProvider.get());
  }

  public static TweakListViewModelFactory create(
      Provider<TweakRepository> repoProvider,
      Provider<ConnectionStore> connectionStoreProvider,
      Provider<Resources> resProvider) {
    return new TweakListViewModelFactory(repoProvider, connectionStoreProvider, resProvider);
  }

  /**
   * The argument order must match the TweakListViewModel constructor: repository, ConnectionStore,
   * resources.
   */
  public static TweakListViewModel newInstance(
      TweakRepository repo, ConnectionStore connectionStore, Resources res) {
    return new TweakListViewModel(repo, connectionStore, res);
  }
}
