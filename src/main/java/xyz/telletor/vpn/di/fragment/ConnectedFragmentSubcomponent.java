/*
 * Lets dagger-android inject a ConnectedFragment, with a nested factory that creates the injector
 * for each fragment instance.
 */
package xyz.telletor.vpn.di.fragment;

import dagger.android.AndroidInjector;

import xyz.telletor.vpn.ui.view.home.ConnectedFragment;

public interface ConnectedFragmentSubcomponent extends AndroidInjector<ConnectedFragment> {
    interface Builder extends AndroidInjector.Factory<ConnectedFragment> {
    }
}
