/*
 * Lets dagger-android inject a LoginFragment, with a nested factory that creates the injector for
 * each fragment instance.
 */
package xyz.telletor.vpn.di.fragment;

import dagger.android.AndroidInjector;

import xyz.telletor.vpn.ui.view.home.login.LoginFragment;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    interface Builder extends AndroidInjector.Factory<LoginFragment> {
    }
}
