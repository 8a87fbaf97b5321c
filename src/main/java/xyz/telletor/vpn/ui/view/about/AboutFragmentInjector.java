/*
 * Member injection for AboutFragment: writes the given ViewModelProvider.Factory into its
 * viewModelFactory field.
 */
package xyz.telletor.vpn.ui.view.about;

import androidx.lifecycle.ViewModelProvider;

public final class AboutFragmentInjector {

  public static void injectViewModelFactory(AboutFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
