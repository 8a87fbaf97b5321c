package xyz.telletor.vpn.domain.store

import xyz.telletor.vpn.ui.state.TweakItem

/**
 * The stored custom tweaks as rows to show.
 */
interface ConnectionStore {
    suspend fun tweakItems(): List<TweakItem>
}
