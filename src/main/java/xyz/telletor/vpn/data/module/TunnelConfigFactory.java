/*
 * Supplies TunnelConfig to the graph: get resolves a name string and a folder string, and
 * provideTunnelConfig passes them to NetworkModule.tunnelConfig, which constructs the profile.
 */
package xyz.telletor.vpn.data.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xyz.telletor.vpn.data.config.tunnel.TunnelConfig;

/**
 * Each get() asks the module for a new TunnelConfig. Nothing is cached here.
 */
public final class TunnelConfigFactory implements Factory<TunnelConfig> {
  private final NetworkModule module;

  /**
   * Both providers yield String, so only their order in the constructor keeps name and folder
   * apart; swapping them compiles and mixes up the values.
   */
  private final Provider<String> nameProvider;

  private final Provider<String> folderProvider;

  public TunnelConfigFactory(NetworkModule module, Provider<String> nameProvider, Provider<String> folderProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.folderProvider = folderProvider;
  }

  @Override
  public TunnelConfig get() {
    // Name first, then folder, the order of TunnelConfig's constructor.
    return provideTunnelConfig(module, nameProvider.get(), folderProvider.get());
  }

  public static TunnelConfigFactory create(NetworkModule module, Provider<String> nameProvider, Provider<String> folderProvider) {
    return new TunnelConfigFactory(module, nameProvider, folderProvider);
  }

  public static TunnelConfig provideTunnelConfig(NetworkModule instance, String name, String folder) {
    return Preconditions.checkNotNull(instance.tunnelConfig(name, folder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
