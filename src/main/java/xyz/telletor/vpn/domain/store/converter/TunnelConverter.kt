/*
 * Holds the mode, server and selection as plain fields, starting in GLOBAL mode with no server or
 * selection set, and looks up custom payloads through the TweakRepository.
 */
package xyz.telletor.vpn.domain.store.converter

import xyz.telletor.vpn.domain.repository.TweakRepository
import xyz.telletor.vpn.domain.store.SettingsStore
import xyz.telletor.vpn.ui.state.ServerItem
import xyz.telletor.vpn.ui.state.TweakSelection

/**
 * Keeps the settings for as long as the app runs.
 */
class TunnelConverter(private val repository: TweakRepository) : SettingsStore {
    override var mode = TweakSelection.Mode.GLOBAL

    override var server: ServerItem? = null

    override var selection: TweakSelection? = null

    /**
     * A missing tweak gives null, which connect reports as a warning.
     */
    override suspend fun payloadOf(tweakId: Int): String? = repository.load(tweakId)?.payload
}
