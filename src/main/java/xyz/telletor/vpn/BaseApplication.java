/*
 * Sets up the application: DaggerApplication's start-up builds the graph through
 * applicationInjector, which also fills the three injected fields, and onCreate then plants one
 * Timber tree for the whole process.
 */
package xyz.telletor.vpn;

import android.content.pm.ApplicationInfo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import javax.inject.Inject;

import timber.log.Timber;

import xyz.telletor.vpn.di.AppComponent;
import xyz.telletor.vpn.di.AppComponentImpl;
import xyz.telletor.vpn.domain.repository.LocalRepository;
import xyz.telletor.vpn.domain.repository.VpnController;
import xyz.telletor.vpn.util.ReleaseLogTree;

public class BaseApplication extends DaggerApplication {
  @Inject
  VpnController vpnController;

  @Inject
  LocalRepository profileRepository;

  @Inject
  FirebaseRemoteConfig mRemoteConfig;

  @Override
  public void onCreate() {
    // DaggerApplication.onCreate calls applicationInjector, so the injected fields are set once
    // this returns.
    super.onCreate();
    // The debuggable flag picks the tree: DebugTree when the bit is set, ReleaseLogTree when it is
    // clear.
    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      Timber.plant(new Timber.DebugTree());
    } else {
      Timber.plant(new ReleaseLogTree());
    }
  }

  /**
   * Builds the graph and fills this application's own fields, which the DaggerApplication overload
   * of inject leaves empty.
   */
  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    AppComponent component = AppComponentImpl.builder().application(this).build();
    component.inject(this);
    return component;
  }
}
