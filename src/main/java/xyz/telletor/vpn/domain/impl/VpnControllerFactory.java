/*
 * Supplies VpnControllerImpl objects to Dagger from a Context provider. Each get() builds a fresh
 * controller, and each controller holds its own connection field, so separate instances do not
 * share it.
 */
package xyz.telletor.vpn.domain.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class VpnControllerFactory implements Factory<VpnControllerImpl> {
  private final Provider<Context> contextProvider;

  public VpnControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnControllerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static VpnControllerFactory create(Provider<Context> contextProvider) {
    return new VpnControllerFactory(contextProvider);
  }

  public static VpnControllerImpl newInstance(Context context) {
    return new VpnControllerImpl(context);
  }
}
