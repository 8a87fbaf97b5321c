package xyz.telletor.vpn.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;

import xyz.telletor.vpn.domain.store.ConnectionStore;
import xyz.telletor.vpn.domain.repository.TweakRepository;

/**
 * Builds a TweakListViewModel. Each get() pulls all three dependencies again.
 */
public final class StatusViewModelFactory implements Factory<TweakListViewModel> {
  private final Provider<TweakRepository> repoProvider;

  private final Provider<ConnectionStore> settingsStoreProvider;

  private final Provider<Resources> resProvider;

  public StatusViewModelFactory(
      Provider<TweakRepository> repoProvider,
      Provider<ConnectionStore> settingsStoreProvider,
      Provider<Resources> resProvider) {
    this.repoProvider = repoProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.resProvider = resProvider;
  }

  @Override
  public TweakListViewModel get() {
    return newInstance(repoProvider.get(), settingsStoreProvider.get(), resProvider.get());
  }

  public static StatusViewModelFactory create(
      Provider<TweakRepository> repoProvider,
      Provider<ConnectionStore> settingsStoreProvider,
      Provider<Resources> resProvider) {
    return new StatusViewModelFactory(repoProvider, settingsStoreProvider, resProvider);
  }

  /**
   * The argument order must match the TweakListViewModel constructor: repository, ConnectionStore,
   * resources.
   */
  public static TweakListViewModel newInstance(
      TweakRepository repo, ConnectionStore settingsStore, Resources res) {
    return new TweakListViewModel(repo, settingsStore, res);
  }
}
