/*
 * Member injection for ConfigureFragment: writes the given ViewModelProvider.Factory into its
 * viewModelFactory field.
 */
package xyz.telletor.vpn.ui.view.configure;

import androidx.lifecycle.ViewModelProvider;

public final class ConfigureFragmentInjector {

  public static void injectViewModelFactory(ConfigureFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
