/*
 * Supplies Moshi to the graph: get calls provideMoshi, which asks NetworkModule.moshi for a Moshi
 * built with no custom adapters.
 */
package xyz.telletor.vpn.data.module;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a new Moshi. Nothing is cached here.
 */
public final class MoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public MoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static MoshiFactory create(NetworkModule module) {
    return new MoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.moshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
