/*
 * Member injection for HomeActivity: writes the given ViewModelProvider.Factory into its
 * viewModelFactory field.
 */
package xyz.telletor.vpn.ui;

import androidx.lifecycle.ViewModelProvider;

public final class HomeActivityInjector {

  public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
