/*
 * Supplies CacheConfig to the graph: create wraps a Context provider and a Resources provider, and
 * get resolves both and passes them to newInstance.
 */
package xyz.telletor.vpn.data.cache;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() pulls each dependency again and builds a new CacheConfig.
 */
public final class CacheConfigFactory implements Factory<CacheConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  public CacheConfigFactory(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CacheConfig get() {
    // Context is resolved before Resources, in the constructor's order.
    return newInstance(contextProvider.get(), resourcesProvider.get());
  }

  public static CacheConfigFactory create(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider) {
    return new CacheConfigFactory(contextProvider, resourcesProvider);
  }

  /**
   * Builds a CacheConfig straight from values, for callers that hold them without providers.
   */
  public static CacheConfig newInstance(Context context, Resources resources) {
    return new CacheConfig(context, resources);
  }
}
