/*
 * Dagger factory that returns AppModule.primaryString() on each get() and needs no other
 * dependency; a null from the module makes checkNotNull throw a NullPointerException with the
 * given message.
 */
package xyz.telletor.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryStringFactory implements Factory<String> {
  private final AppModule module;

  public PrimaryStringFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideString(module);
  }

  public static PrimaryStringFactory create(AppModule module) {
    return new PrimaryStringFactory(module);
  }

  public static String provideString(AppModule instance) {
    return Preconditions.checkNotNull(instance.primaryString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
