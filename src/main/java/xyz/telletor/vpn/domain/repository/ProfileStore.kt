package xyz.telletor.vpn.domain.repository

import xyz.telletor.vpn.data.local.db.entity.TweakEntity

/**
 * Where the stored custom tweaks are read from.
 */
interface ProfileStore {
    suspend fun getAllItems(): List<TweakEntity>
}
