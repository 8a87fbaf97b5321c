package xyz.telletor.vpn.di.fragment;

import dagger.android.AndroidInjector;

import xyz.telletor.vpn.ui.view.about.AboutFragment;

/**
 * Dagger-android injector for AboutFragment; the nested factory creates one for each fragment
 * instance.
 */
public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    interface Builder extends AndroidInjector.Factory<AboutFragment> {
    }
}
