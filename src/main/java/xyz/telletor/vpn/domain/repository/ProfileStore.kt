package xyz.telletor.vpn.domain.repository

import xyz.telletor.vpn.data.local.db.entity.Tweak2

/**
 * Where the stored custom tweaks are read from.
 */
interface ProfileStore {
    suspend fun getAllItems(): List<Tweak2>
}
