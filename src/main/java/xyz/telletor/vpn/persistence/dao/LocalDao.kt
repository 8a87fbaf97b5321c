package xyz.telletor.vpn.persistence.dao

import xyz.telletor.vpn.data.local.db.entity.Tweak2

/**
 * The stored tweaks. Each pair of names (getById/findEntry, getAllItems/getAllEntries,
 * countItems/countEntries, remove/delete) does the same; insert replaces a tweak of the same id.
 */
interface LocalDao {
    suspend fun getById(id: Int): Tweak2?

    suspend fun findEntry(id: Int): Tweak2?

    suspend fun getAllItems(): List<Tweak2>

    suspend fun getAllEntries(): List<Tweak2>

    suspend fun countItems(): Int

    suspend fun countEntries(): Int

    suspend fun insert(entry: Tweak2)

    suspend fun remove(id: Int)

    suspend fun delete(id: Int)
}
