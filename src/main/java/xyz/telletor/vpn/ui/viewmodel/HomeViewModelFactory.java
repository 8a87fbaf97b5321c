/*
 * Turns three dependency providers into HomeViewModel instances for Dagger. The constructor and
 * create() only store the providers. get() calls each provider in the order of HomeViewModel's
 * constructor and passes the results through newInstance to that constructor. The remote config it
 * supplies is the one that HomeViewModel.load() fetches and activates, and the VPN controller is
 * the one that disconnect() stops.
 */
package xyz.telletor.vpn.ui.viewmodel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import xyz.telletor.vpn.domain.repository.LocalRepository;
import xyz.telletor.vpn.domain.repository.VpnController;

/**
 * Every get() pulls each dependency again and builds a new HomeViewModel.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<VpnController> vpnControllerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public HomeViewModelFactory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<VpnController> vpnControllerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.vpnControllerProvider = vpnControllerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public HomeViewModel get() {
    // No instance is cached in the factory, so whether view models share these objects depends
    // only on the providers' scopes.
    return newInstance(localRepositoryProvider.get(), vpnControllerProvider.get(), remoteConfigProvider.get());
  }

  public static HomeViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<VpnController> vpnControllerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new HomeViewModelFactory(localRepositoryProvider, vpnControllerProvider, remoteConfigProvider);
  }

  public static HomeViewModel newInstance(LocalRepository localRepository, VpnController vpnController, FirebaseRemoteConfig remoteConfig) {
    return new HomeViewModel(localRepository, vpnController, remoteConfig);
  }
}
