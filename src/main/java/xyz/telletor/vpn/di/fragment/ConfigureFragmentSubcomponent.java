package xyz.telletor.vpn.di.fragment;

import dagger.android.AndroidInjector;

import xyz.telletor.vpn.ui.view.configure.ConfigureFragment;

/**
 * Dagger-android injector for ConfigureFragment; the nested factory creates one for each fragment
 * instance.
 */
public interface ConfigureFragmentSubcomponent extends AndroidInjector<ConfigureFragment> {
    interface Builder extends AndroidInjector.Factory<ConfigureFragment> {
    }
}
