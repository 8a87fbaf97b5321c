/*
 * Member injection for LoginFragment: writes the given ViewModelProvider.Factory into its
 * viewModelFactory field.
 */
package xyz.telletor.vpn.ui.view.home.login;

import androidx.lifecycle.ViewModelProvider;

public final class LoginFragmentInjector {

  public static void injectViewModelFactory(LoginFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
