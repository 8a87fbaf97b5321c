/*
 * Dagger factory for Resources: each get() pulls a Context from the provider and asks
 * AppModule.resources to derive the Resources from it. Nothing is cached here, so every get()
 * repeats both calls, and a null return from the module throws through checkNotNull rather than
 * being injected.
 */
package xyz.telletor.vpn.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ResourcesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.resources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
