/*
 * Builds LoginViewModel objects for Dagger from five providers: a tweak repository, a VPN
 * controller, a settings store, a connection store and Android Resources. create only stores the
 * providers, so no provider runs until get(). Each get() asks every provider for a fresh value and
 * passes the values to newInstance, so the factory never keeps a view model. newInstance can also
 * be called directly with ready objects.
 */
package xyz.telletor.vpn.ui.view.home.login;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;

import xyz.telletor.vpn.domain.store.ConnectionStore;
import xyz.telletor.vpn.domain.store.SettingsStore;
import xyz.telletor.vpn.domain.repository.TweakRepository;
import xyz.telletor.vpn.domain.repository.VpnController;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<TweakRepository> repoProvider;

  private final Provider<VpnController> controllerProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<ConnectionStore> connectionStoreProvider;

  private final Provider<Resources> resProvider;

  public LoginViewModelFactory(
      Provider<TweakRepository> repoProvider,
      Provider<VpnController> controllerProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<ConnectionStore> connectionStoreProvider,
      Provider<Resources> resProvider) {
    this.repoProvider = repoProvider;
    this.controllerProvider = controllerProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.connectionStoreProvider = connectionStoreProvider;
    this.resProvider = resProvider;
  }

  @Override
  public LoginViewModel get() {
    // Values are fetched in constructor-parameter order. All five types differ, so a mismatch
    // fails to compile rather than silently swapping dependencies.
    return newInstance(
        repoProvider.get(),
        controllerProvider.get(),
        settingsStoreProvider.get(),
        connectionStoreProvider.get(),
        resProvider.get());
  }

  public static LoginViewModelFactory create(
      Provider<TweakRepository> repoProvider,
      Provider<VpnController> controllerProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<ConnectionStore> connectionStoreProvider,
      Provider<Resources> resProvider) {
    return new LoginViewModelFactory(
        repoProvider, controllerProvider, settingsStoreProvider, connectionStoreProvider, resProvider);
  }

  public static LoginViewModel newInstance(
      TweakRepository repo,
      VpnController controller,
      SettingsStore settingsStore,
      ConnectionStore connectionStore,
      Resources res) {
    return new LoginViewModel(repo, controller, settingsStore, connectionStore, res);
  }
}
