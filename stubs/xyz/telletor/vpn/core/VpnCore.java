// Stand-in for the VPN engine, a device tunnel that is not rebuilt here: it keeps the connection
// that start() opens until stop() or the STOP_VPN broadcast ends it, and carries no traffic.
package xyz.telletor.vpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import xyz.telletor.vpn.VpnConnection;

public final class VpnCore {
  private static VpnConnection current;

  private VpnCore() { }

  /**
   * Opens the tunnel to the host with the payload; a blank host fails.
   */
  public static synchronized VpnConnection start(String host, String payload) {
    if (host == null || host.trim().isEmpty()) {
      throw new IllegalArgumentException("No host to connect to");
    }
    current = new VpnConnection(host, payload);
    return current;
  }

  public static synchronized void stop(Context context) {
    current = null;
  }

  /**
   * The open connection, or null when the engine is stopped.
   */
  public static synchronized VpnConnection current() {
    return current;
  }

  /**
   * Receives com.csbl.vpn.STOP_VPN and stops the engine.
   */
  public static final class StopReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      stop(context);
    }
  }
}
