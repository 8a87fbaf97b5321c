/*
 * Lets dagger-android inject a TweakListFragment, with a nested factory that creates the injector
 * for each fragment instance.
 */
package xyz.telletor.vpn.di.fragment;

import dagger.android.AndroidInjector;

import xyz.telletor.vpn.ui.view.home.tweak.TweakListFragment;

public interface TweakListFragmentSubcomponent extends AndroidInjector<TweakListFragment> {
    interface Builder extends AndroidInjector.Factory<TweakListFragment> {
    }
}
