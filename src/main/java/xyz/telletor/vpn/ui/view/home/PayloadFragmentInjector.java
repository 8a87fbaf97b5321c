package xyz.telletor.vpn.ui.view.home;

import androidx.lifecycle.ViewModelProvider;

public final class PayloadFragmentInjector {

  /**
   * Assigns the field directly, so PayloadFragment.viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(PayloadFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
