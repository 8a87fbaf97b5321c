package xyz.telletor.vpn.ui.view.home.login;

import android.content.res.Resources;

import xyz.telletor.vpn.domain.store.ConnectionStore;
import xyz.telletor.vpn.domain.store.SettingsStore;
import xyz.telletor.vpn.domain.repository.TweakRepository;
import xyz.telletor.vpn.domain.repository.VpnController;

/**
 * Every get() pulls all five dependencies again and builds a new LoginViewModel.
 */
public final class LoginViewModelFactory implements g.c.c<LoginViewModel> {
  private final j.a.a<TweakRepository> repoProvider;

  private final j.a.a<VpnController> controllerProvider;

  private final j.a.a<SettingsStore> settingsStoreProvider;

  private final j.a.a<ConnectionStore> connectionStoreProvider;

  private final j.a.a<Resources> resProvider;

  public LoginViewModelFactory(
      j.a.a<TweakRepository> repoProvider,
      j.a.a<VpnController> controllerProvider,
      j.a.a<SettingsStore> settingsStoreProvider,
      j.a.a<ConnectionStore> connectionStoreProvider,
      j.a.a<Resources> resProvider) {
    this.repoProvider = repoProvider;
    this.controllerProvider = controllerProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.connectionStoreProvider = connectionStoreProvider;
    this.resProvider = resProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(
        repoProvider.get(),
        controllerProvider.get(),
        settingsStoreProvider.get(),
        connectionStoreProvider.get(),
        resProvider.get());
  }

  public static LoginViewModelFactory create(
      j.a.a<TweakRepository> repoProvider,
      j.a.a<VpnController> controllerProvider,
      j.a.a<SettingsStore> settingsStoreProvider,
      j.a.a<ConnectionStore> connectionStoreProvider,
      j.a.a<Resources> resProvider) {
    return new LoginViewModelFactory(
        repoProvider, controllerProvider, settingsStoreProvider, connectionStoreProvider, resProvider);
  }

  /**
   * The order must match the LoginViewModel constructor: repository, controller, SettingsStore,
   * ConnectionStore, resources.
   */
  public static LoginViewModel newInstance(
      TweakRepository repo,
      VpnController controller,
      SettingsStore settingsStore,
      ConnectionStore connectionStore,
      Resources res) {
    return new LoginViewModel(repo, controller, settingsStore, connectionStore, res);
  }
}
