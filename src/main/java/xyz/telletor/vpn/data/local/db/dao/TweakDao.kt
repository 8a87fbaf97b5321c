/*
 * Room access to t_tweak: single and batch updates, inserts that skip rows whose id already
 * exists, suspend reads and deletes, and insertAll, which combines the batch insert and update in
 * one transaction.
 */
package xyz.telletor.vpn.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import xyz.telletor.vpn.data.local.db.entity.TweakEntity

@Dao
abstract class TweakDao {
    @Update
    abstract fun update(tweak: TweakEntity)

    /**
     * With IGNORE, Room returns -1 instead of a row id when the id is already taken.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAndGetId(tweak: TweakEntity): Long

    @Update
    abstract fun updateAll(tweakList: List<@JvmWildcard TweakEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAllAndGetIds(tweakList: List<@JvmWildcard TweakEntity>): List<Long>

    @Query("SELECT * FROM t_tweak")
    abstract suspend fun getAll(): List<TweakEntity>

    @Query("SELECT * FROM t_tweak WHERE id = :id LIMIT 1")
    abstract suspend fun getById(id: Int): TweakEntity?

    @Query("DELETE FROM t_tweak WHERE id in (:ids)")
    abstract suspend fun deleteByIds(ids: List<Int>)

    /**
     * Inserts each tweak, and updates those whose insert was ignored because their id is taken.
     */
    @Transaction
    open fun insertAll(tweakList: List<@JvmWildcard TweakEntity>) {
        // Example: ids [3, 7] with 7 already stored give results [rowId, -1], so only the tweak
        // with id 7 goes to updateAll.
        val ignored = insertAllAndGetIds(tweakList).withIndex().filter { it.value == -1L }.map { tweakList[it.index] }
        if (ignored.isNotEmpty()) {
            updateAll(ignored)
        }
    }
}
