/*
 * Supplies Retrofit to the graph: get resolves an OkHttpClient and a Moshi, and provideRetrofit
 * passes them to NetworkModule.retrofit, which sets the base URL, the client and a Moshi
 * converter.
 */
package xyz.telletor.vpn.data.module;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new Retrofit. Nothing is cached here.
 */
public final class TunnelServiceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public TunnelServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Moshi, matching the module method's parameter order; both are
    // pulled again on every call.
    return provideRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static TunnelServiceFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new TunnelServiceFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client, Moshi moshi) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.retrofit(client, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
