package xyz.telletor.vpn.ui.view.home.tweak;

import xyz.telletor.vpn.ui.factory.ViewModelFactory;

public final class TweakListFragmentInjector {

  /**
   * Assigns the field directly, so TweakListFragment.factory must stay non-private.
   */
  public static void injectViewModelFactory(TweakListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
