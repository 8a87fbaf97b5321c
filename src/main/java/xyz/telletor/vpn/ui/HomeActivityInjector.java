package xyz.telletor.vpn.ui;

import androidx.lifecycle.f0;

public final class HomeActivityInjector
    implements g.b<HomeActivity> {

  /**
   * Assigns the field directly, so HomeActivity.viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(HomeActivity instance, f0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
