/*
 * Supplies ConfigManager to the graph: create stores one provider per constructor argument, get
 * resolves all three, and newInstance calls the constructor with them in the same order.
 */
package xyz.telletor.vpn.data.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import xyz.telletor.vpn.data.config.tunnel.TunnelConfig;
import xyz.telletor.vpn.data.config.tunnel.TunnelFactory;

/**
 * Every get() pulls each dependency again and builds a new ConfigManager.
 */
public final class ConfigManagerFactory implements Factory<ConfigManager> {
  /**
   * Resolved first in get, before the tunnel service and the remote config.
   */
  private final Provider<TunnelConfig> tunnelConfigProvider;

  private final Provider<TunnelFactory> tunnelFactoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ConfigManagerFactory(
      Provider<TunnelConfig> tunnelConfigProvider,
      Provider<TunnelFactory> tunnelFactoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.tunnelConfigProvider = tunnelConfigProvider;
    this.tunnelFactoryProvider = tunnelFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ConfigManager get() {
    // The three providers are resolved left to right, so any work or failure in the TunnelConfig
    // provider happens before the other two are touched.
    return newInstance(tunnelConfigProvider.get(), tunnelFactoryProvider.get(), remoteConfigProvider.get());
  }

  public static ConfigManagerFactory create(
      Provider<TunnelConfig> tunnelConfigProvider,
      Provider<TunnelFactory> tunnelFactoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ConfigManagerFactory(tunnelConfigProvider, tunnelFactoryProvider, remoteConfigProvider);
  }

  /**
   * Takes values directly; nothing here checks them for null.
   */
  public static ConfigManager newInstance(TunnelConfig tunnelConfig, TunnelFactory tunnelFactory, FirebaseRemoteConfig remoteConfig) {
    return new ConfigManager(tunnelConfig, tunnelFactory, remoteConfig);
  }
}
