/*
 * Declares the LocalDao's queries over the stored tweaks, together with the tweak list inherited
 * from ProfileStore, so that a single implementation can serve both interfaces.
 */
package xyz.telletor.vpn.domain.repository

import xyz.telletor.vpn.data.local.db.entity.TweakEntity

/**
 * The stored tweaks, in the LocalDao's terms.
 */
interface LocalRepository : ProfileStore {
    suspend fun getById(id: Int): TweakEntity?

    suspend fun findEntry(id: Int): TweakEntity?

    suspend fun getAllEntries(): List<TweakEntity>

    suspend fun countItems(): Int

    suspend fun countEntries(): Int

    suspend fun insert(entry: TweakEntity)

    suspend fun remove(id: Int)

    suspend fun delete(id: Int)
}
