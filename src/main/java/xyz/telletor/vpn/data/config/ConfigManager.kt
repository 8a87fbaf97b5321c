/*
 * A ConfigStore keeping the tunnel profile, the tunnel service and the remote config as private
 * read-only values given at construction.
 */
package xyz.telletor.vpn.data.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import xyz.telletor.vpn.data.config.tunnel.TunnelConfig
import xyz.telletor.vpn.data.config.tunnel.TunnelFactory

class ConfigManager(
    private val tunnelConfig: TunnelConfig,
    private val tunnelFactory: TunnelFactory,
    private val remoteConfig: FirebaseRemoteConfig
) : ConfigStore
