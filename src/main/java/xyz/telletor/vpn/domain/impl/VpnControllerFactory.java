package xyz.telletor.vpn.domain.impl;

import android.content.Context;

/**
 * Every get() builds a new controller, and each controller keeps its own vpnConnection.
 */
public final class VpnControllerFactory implements g.c.c<VpnControllerImpl> {
  private final j.a.a<Context> contextProvider;

  public VpnControllerFactory(j.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnControllerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static VpnControllerFactory create(j.a.a<Context> contextProvider) {
    return new VpnControllerFactory(contextProvider);
  }

  public static VpnControllerImpl newInstance(Context context) {
    return new VpnControllerImpl(context);
  }
}
