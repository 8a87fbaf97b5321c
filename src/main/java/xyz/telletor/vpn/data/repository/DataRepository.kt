/*
 * Serves tweak reads, inserts and deletes through the database's TweakDao; several methods are
 * aliases that call another.
 */
package xyz.telletor.vpn.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.telletor.vpn.data.local.db.AppDatabase
import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.data.repository.remote.RemoteDataStore
import xyz.telletor.vpn.persistence.dao.LocalDao

/**
 * The LocalDao over the database's tweak table.
 */
class DataRepository(remoteDataStore: RemoteDataStore, appDatabase: AppDatabase) : LocalDao {
    /**
     * Fetched once at construction and reused by every method.
     */
    private val tweakDao = appDatabase.tweakDao()

    override suspend fun getById(id: Int): TweakEntity? = tweakDao.getById(id)

    override suspend fun findEntry(id: Int): TweakEntity? = getById(id)

    override suspend fun getAllItems(): List<TweakEntity> = tweakDao.getAll()

    override suspend fun getAllEntries(): List<TweakEntity> = getAllItems()

    /**
     * Counts by loading every row, so the cost grows with the table.
     */
    override suspend fun countItems(): Int = getAllItems().size

    override suspend fun countEntries(): Int = countItems()

    /**
     * insertAll is a blocking, non-suspend call, so it runs on the IO dispatcher; Room moves the
     * suspend DAO methods off the main thread itself.
     */
    override suspend fun insert(entry: TweakEntity) = withContext(Dispatchers.IO) { tweakDao.insertAll(listOf(entry)) }

    override suspend fun remove(id: Int) = tweakDao.deleteByIds(listOf(id))

    override suspend fun delete(id: Int) = remove(id)
}
