/*
 * Dagger factory that supplies the application Context. Each get() asks the Application provider
 * for its instance, hands it to the AppModule through setApplication, and returns that same
 * Application as the Context. The static provideContext does the work, so generated code can call
 * it directly without building a factory.
 */
package xyz.telletor.vpn.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  // The module receives the application, which is then provided as the Context.
  public static Context provideContext(AppModule instance, Application application) {
    instance.setApplication(application);
    return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
  }
}
