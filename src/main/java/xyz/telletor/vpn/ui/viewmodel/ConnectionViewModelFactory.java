/*
 * Turns three dependency providers into ConnectionViewModel instances for Dagger. The constructor
 * and create() only store the providers. get() asks each provider in the order of the view model's
 * constructor and hands the results to newInstance, which calls that constructor. Callers that
 * already hold the dependencies can call newInstance directly.
 */
package xyz.telletor.vpn.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;
import xyz.telletor.vpn.domain.repository.LocalRepository;
import xyz.telletor.vpn.domain.store.SettingsStore;

/**
 * Every get() pulls each dependency again and builds a new ConnectionViewModel.
 */
public final class ConnectionViewModelFactory implements Factory<ConnectionViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<Resources> resProvider;

  public ConnectionViewModelFactory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<Resources> resProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ConnectionViewModel get() {
    // Nothing is cached here, so whether two view models share a repository, store or Resources
    // depends only on how the providers are scoped.
    return newInstance(localRepositoryProvider.get(), settingsStoreProvider.get(), resProvider.get());
  }

  public static ConnectionViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<Resources> resProvider) {
    return new ConnectionViewModelFactory(localRepositoryProvider, settingsStoreProvider, resProvider);
  }

  public static ConnectionViewModel newInstance(LocalRepository localRepository, SettingsStore settingsStore, Resources res) {
    return new ConnectionViewModel(localRepository, settingsStore, res);
  }
}
