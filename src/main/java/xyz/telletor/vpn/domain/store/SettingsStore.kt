package xyz.telletor.vpn.domain.store

import xyz.telletor.vpn.ui.state.ServerItem
import xyz.telletor.vpn.ui.state.TweakSelection

/**
 * The tweak selection mode, and the server and tweak of the connection last made.
 */
interface SettingsStore {
    var mode: TweakSelection.Mode

    var server: ServerItem?

    var selection: TweakSelection?

    /**
     * The payload of a stored custom tweak, or null when there is none with this id.
     */
    suspend fun payloadOf(tweakId: Int): String?
}
