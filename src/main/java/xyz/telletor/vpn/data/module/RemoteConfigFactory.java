/*
 * Supplies FirebaseRemoteConfig to the graph by asking DataModule.remoteConfig on each get through
 * provideRemoteConfig.
 */
package xyz.telletor.vpn.data.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for a new FirebaseRemoteConfig. Nothing is cached here.
 */
public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final DataModule module;

  public RemoteConfigFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static RemoteConfigFactory create(DataModule module) {
    return new RemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(DataModule instance) {
    // The module returns FirebaseRemoteConfig.getInstance(), so repeated calls still yield the
    // shared instance; a null would become a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.remoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
