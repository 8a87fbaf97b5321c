package xyz.telletor.vpn.di;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import xyz.telletor.vpn.BaseApplication;

/**
 * The application graph. inject(BaseApplication) fills the application's own fields as well.
 */
public interface AppComponent extends AndroidInjector<DaggerApplication> {
  void inject(BaseApplication baseApplication);

  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }
}
