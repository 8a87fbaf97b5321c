/*
 * Supplies the TunnelFactory service: get resolves a Retrofit, and provideTunnelFactory asks
 * NetworkModule.tunnelFactory to create the service from it.
 */
package xyz.telletor.vpn.data.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import xyz.telletor.vpn.data.config.tunnel.TunnelFactory;

/**
 * Each get() asks the module for a new TunnelFactory. Nothing is cached here.
 */
public final class TunnelFactoryFactory implements Factory<TunnelFactory> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TunnelFactoryFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TunnelFactory get() {
    // The Retrofit is resolved anew on every get, so the service is built over whatever instance
    // its provider returns at that time.
    return provideTunnelFactory(module, retrofitProvider.get());
  }

  public static TunnelFactoryFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new TunnelFactoryFactory(module, retrofitProvider);
  }

  public static TunnelFactory provideTunnelFactory(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.tunnelFactory(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
