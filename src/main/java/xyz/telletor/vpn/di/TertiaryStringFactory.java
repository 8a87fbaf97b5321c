/*
 * Dagger factory that returns AppModule.tertiaryString() on every get() with no other inputs; the
 * static provideString applies checkNotNull, so a null from the module fails with a
 * NullPointerException rather than being injected.
 */
package xyz.telletor.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TertiaryStringFactory implements Factory<String> {
  private final AppModule module;

  public TertiaryStringFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideString(module);
  }

  public static TertiaryStringFactory create(AppModule module) {
    return new TertiaryStringFactory(module);
  }

  public static String provideString(AppModule instance) {
    return Preconditions.checkNotNull(instance.tertiaryString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
