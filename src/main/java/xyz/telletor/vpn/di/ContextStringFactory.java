/*
 * Dagger factory for a String derived from a Context: each get() fetches the Context from its
 * provider and passes it to AppModule.contextString. A null result makes
 * Preconditions.checkNotNull throw with the message shown instead of handing null to the
 * dependent.
 */
package xyz.telletor.vpn.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextStringFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideString(module, contextProvider.get());
  }

  public static ContextStringFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ContextStringFactory(module, contextProvider);
  }

  public static String provideString(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.contextString(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
