package xyz.telletor.vpn.ui.view.home;

import androidx.lifecycle.ViewModelProvider;

public final class ConnectedFragmentInjector {

  /**
   * Assigns the field directly, so ConnectedFragment.viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(ConnectedFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
