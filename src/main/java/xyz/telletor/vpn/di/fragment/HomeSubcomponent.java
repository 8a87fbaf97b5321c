package xyz.telletor.vpn.di.fragment;

import dagger.android.AndroidInjector;

import xyz.telletor.vpn.ui.HomeActivity;

/**
 * Dagger-android injector for HomeActivity; the nested factory creates one for each activity
 * instance.
 */
public interface HomeSubcomponent extends AndroidInjector<HomeActivity> {
    interface Builder extends AndroidInjector.Factory<HomeActivity> {
    }
}
