package xyz.telletor.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that asks the module for its database name on every get(). Nothing is cached here.
 */
public final class DatabaseNameFactory implements Factory<String> {
  private final AppModule module;

  public DatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideString(module);
  }

  public static DatabaseNameFactory create(AppModule module) {
    return new DatabaseNameFactory(module);
  }

  public static String provideString(AppModule instance) {
    // checkNotNull turns a null from databaseName() into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.databaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
