/*
 * Controls the VPN in two ways. stopVpn sends a broadcast that any receiver of the stop action can
 * handle. startVpnCore and stopVpnCore call VpnCore directly and return Unit without ever
 * suspending.
 */
package xyz.telletor.vpn.domain.impl;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import xyz.telletor.vpn.VpnConnection;
import xyz.telletor.vpn.core.VpnCore;
import xyz.telletor.vpn.domain.repository.VpnController;

public final class VpnControllerImpl implements VpnController {
    /**
     * Holds the connection from the latest startVpnCore call. It is null until then, and neither
     * stop method clears it, so getConnection can return null or a stale connection.
     */
    private VpnConnection vpnConnection;
    private final Context context;

    public VpnControllerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void stopVpn() {
        context.sendBroadcast(new Intent("com.csbl.vpn.STOP_VPN"));
    }

    @Override
    public Object startVpnCore(String host, String payload,
                               Continuation<? super Unit> continuation) {
        vpnConnection = VpnCore.start(host, payload);
        return Unit.INSTANCE;
    }

    @Override
    public Object stopVpnCore(Continuation<? super Unit> continuation) {
        VpnCore.stop(context);
        return Unit.INSTANCE;
    }

     @Override
     public VpnConnection getConnection() {
         return vpnConnection;
     }
}
