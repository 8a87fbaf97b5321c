package xyz.telletor.vpn.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.telletor.vpn.data.local.db.AppDatabase
import xyz.telletor.vpn.data.local.db.entity.Tweak2
import xyz.telletor.vpn.data.repository.remote.RemoteDataStore
import xyz.telletor.vpn.persistence.dao.LocalDao

/**
 * The LocalDao over the database's tweak table.
 */
class DataRepository(remoteDataStore: RemoteDataStore, appDatabase: AppDatabase) : LocalDao {
    private val tweakDao = appDatabase.tweakDao()

    override suspend fun getById(id: Int): Tweak2? = tweakDao.getById(id)

    override suspend fun findEntry(id: Int): Tweak2? = getById(id)

    override suspend fun getAllItems(): List<Tweak2> = tweakDao.getAll()

    override suspend fun getAllEntries(): List<Tweak2> = getAllItems()

    override suspend fun countItems(): Int = getAllItems().size

    override suspend fun countEntries(): Int = countItems()

    override suspend fun insert(entry: Tweak2) = withContext(Dispatchers.IO) { tweakDao.insertAll(listOf(entry)) }

    override suspend fun remove(id: Int) = tweakDao.deleteByIds(listOf(id))

    override suspend fun delete(id: Int) = remove(id)
}
