package xyz.telletor.vpn.domain.repository

import xyz.telletor.vpn.data.local.db.entity.Tweak2

/**
 * The stored tweaks, in the LocalDao's terms.
 */
interface LocalRepository : ProfileStore {
    suspend fun getById(id: Int): Tweak2?

    suspend fun findEntry(id: Int): Tweak2?

    suspend fun getAllEntries(): List<Tweak2>

    suspend fun countItems(): Int

    suspend fun countEntries(): Int

    suspend fun insert(entry: Tweak2)

    suspend fun remove(id: Int)

    suspend fun delete(id: Int)
}
