/*
 * Starts and stops the tunnel engine; LoginViewModel treats a non-null connection after
 * startVpnCore as a successful start.
 */
package xyz.telletor.vpn.domain.repository

import xyz.telletor.vpn.VpnConnection

interface VpnController {
    fun stopVpn()

    suspend fun startVpnCore(host: String, payload: String)

    suspend fun stopVpnCore()

    val connection: VpnConnection?
}
