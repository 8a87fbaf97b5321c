package xyz.telletor.vpn.ui.view.configure;

import androidx.lifecycle.f0;

public final class ConfigureFragmentInjector
    implements g.b<ConfigureFragment> {

  /**
   * Assigns the field directly, so ConfigureFragment.viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(ConfigureFragment instance, f0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
