package xyz.telletor.vpn.ui.view.home.login;

import androidx.lifecycle.f0;

public final class LoginFragmentInjector
    implements g.b<LoginFragment> {

  /**
   * Assigns the field directly, so LoginFragment.viewModelFactory must stay non-private.
   */
  public static void injectViewModelFactory(LoginFragment instance, f0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
