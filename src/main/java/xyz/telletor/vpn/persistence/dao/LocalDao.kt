package xyz.telletor.vpn.persistence.dao

import xyz.telletor.vpn.data.local.db.entity.TweakEntity

/**
 * The stored tweaks. Each pair of names (getById/findEntry, getAllItems/getAllEntries,
 * countItems/countEntries, remove/delete) does the same; insert replaces a tweak of the same id.
 */
interface LocalDao {
    suspend fun getById(id: Int): TweakEntity?

    suspend fun findEntry(id: Int): TweakEntity?

    suspend fun getAllItems(): List<TweakEntity>

    suspend fun getAllEntries(): List<TweakEntity>

    suspend fun countItems(): Int

    suspend fun countEntries(): Int

    suspend fun insert(entry: TweakEntity)

    suspend fun remove(id: Int)

    suspend fun delete(id: Int)
}
