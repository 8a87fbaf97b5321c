/*
 * Supplies OkHttpClient to the graph: get resolves the TunnelConfig, and provideClient passes it
 * to NetworkModule.client.
 */
package xyz.telletor.vpn.data.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import xyz.telletor.vpn.data.config.tunnel.TunnelConfig;

/**
 * Each get() asks the module for a new OkHttpClient. Nothing is cached here.
 */
public final class TunnelClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<TunnelConfig> tunnelConfigProvider;

  public TunnelClientFactory(NetworkModule module, Provider<TunnelConfig> tunnelConfigProvider) {
    this.module = module;
    this.tunnelConfigProvider = tunnelConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // The TunnelConfig is resolved on every get before the module is called, so a failure there
    // stops the client from being built.
    return provideClient(module, tunnelConfigProvider.get());
  }

  public static TunnelClientFactory create(NetworkModule module, Provider<TunnelConfig> tunnelConfigProvider) {
    return new TunnelClientFactory(module, tunnelConfigProvider);
  }

  public static OkHttpClient provideClient(NetworkModule instance, TunnelConfig tunnelConfig) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.client(tunnelConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
