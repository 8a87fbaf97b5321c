package xyz.telletor.vpn.ui.viewmodel;

import android.content.res.Resources;

import xyz.telletor.vpn.domain.store.ConnectionStore;
import xyz.telletor.vpn.domain.repository.TweakRepository;

/**
 * Builds a TweakListViewModel. Each get() pulls all three dependencies again.
 */
public final class StatusViewModelFactory implements g.c.c<TweakListViewModel> {
  private final j.a.a<TweakRepository> repoProvider;

  private final j.a.a<ConnectionStore> settingsStoreProvider;

  private final j.a.a<Resources> resProvider;

  public StatusViewModelFactory(
      j.a.a<TweakRepository> repoProvider,
      j.a.a<ConnectionStore> settingsStoreProvider,
      j.a.a<Resources> resProvider) {
    this.repoProvider = repoProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.resProvider = resProvider;
  }

  @Override
  public TweakListViewModel get() {
    return newInstance(repoProvider.get(), settingsStoreProvider.get(), resProvider.get());
  }

  public static StatusViewModelFactory create(
      j.a.a<TweakRepository> repoProvider,
      j.a.a<ConnectionStore> settingsStoreProvider,
      j.a.a<Resources> resProvider) {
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
