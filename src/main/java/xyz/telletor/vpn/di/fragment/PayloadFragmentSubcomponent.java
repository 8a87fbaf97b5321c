/*
 * Lets dagger-android inject a PayloadFragment, with a nested factory that creates the injector
 * for each fragment instance.
 */
package xyz.telletor.vpn.di.fragment;

import dagger.android.AndroidInjector;

import xyz.telletor.vpn.ui.view.home.PayloadFragment;

public interface PayloadFragmentSubcomponent extends AndroidInjector<PayloadFragment> {
    interface Builder extends AndroidInjector.Factory<PayloadFragment> {
    }
}
