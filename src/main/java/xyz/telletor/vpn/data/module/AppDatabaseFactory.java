/*
 * Supplies AppDatabase to the graph: get resolves the Context and the database name, and
 * provideAppDatabase hands them to DataModule.appDatabase, which runs Room's builder.
 */
package xyz.telletor.vpn.data.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xyz.telletor.vpn.data.local.db.AppDatabase;

/**
 * Each get() asks the module for a new AppDatabase. Nothing is cached here.
 */
public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public AppDatabaseFactory(DataModule module, Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public AppDatabase get() {
    // Context is resolved before the name, matching the module method's parameters.
    return provideAppDatabase(module, contextProvider.get(), nameProvider.get());
  }

  public static AppDatabaseFactory create(DataModule module, Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new AppDatabaseFactory(module, contextProvider, nameProvider);
  }

  public static AppDatabase provideAppDatabase(DataModule instance, Context context, String name) {
    // checkNotNull turns a null from the module into a NullPointerException with this message; the
    // module's Kotlin return type is non-null.
    return Preconditions.checkNotNull(instance.appDatabase(context, name), "Cannot return null from a non-@Nullable @Provides method");
  }
}
