package xyz.telletor.vpn.ui.view.about;

import androidx.lifecycle.f0;

public final class AboutFragmentInjector
    implements g.b<AboutFragment> {

  /**
   * Assigns the field directly, so AboutFragment.viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(AboutFragment instance, f0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
