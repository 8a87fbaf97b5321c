package xyz.telletor.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that asks the module for its secondary string on every get(). Nothing is cached here.
 */
public final class SecondaryStringFactory implements Factory<String> {
  private final AppModule module;

  public SecondaryStringFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideString(module);
  }

  public static SecondaryStringFactory create(AppModule module) {
    return new SecondaryStringFactory(module);
  }

  public static String provideString(AppModule instance) {
    // checkNotNull turns a null from secondaryString() into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.secondaryString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
