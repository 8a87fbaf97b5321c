/*
 * Implements LocalRepository, and through it ProfileStore's tweak list, by passing each call
 * unchanged to the LocalDao method of the same name. Results therefore follow the DAO: an unknown
 * id gives null, and an insert replaces a tweak that has the same id. Of the constructor
 * arguments, only the dao is kept as a property.
 */
package xyz.telletor.vpn.domain.repository.impl

import com.squareup.moshi.Moshi
import xyz.telletor.vpn.data.cache.CacheStore
import xyz.telletor.vpn.data.config.ConfigStore
import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.domain.repository.LocalRepository
import xyz.telletor.vpn.persistence.dao.LocalDao

/**
 * The app's LocalRepository: it reads and writes the stored tweaks through the LocalDao.
 */
class AuthPresenter(cacheStore: CacheStore, private val dao: LocalDao, configStore: ConfigStore, moshi: Moshi) : LocalRepository {
    override suspend fun getById(id: Int): TweakEntity? = dao.getById(id)

    override suspend fun findEntry(id: Int): TweakEntity? = dao.findEntry(id)

    /**
     * This is the ProfileStore member, the list that ProfileConverter turns into display rows.
     */
    override suspend fun getAllItems(): List<TweakEntity> = dao.getAllItems()

    override suspend fun getAllEntries(): List<TweakEntity> = dao.getAllEntries()

    override suspend fun countItems(): Int = dao.countItems()

    override suspend fun countEntries(): Int = dao.countEntries()

    override suspend fun insert(entry: TweakEntity) = dao.insert(entry)

    override suspend fun remove(id: Int) = dao.remove(id)

    override suspend fun delete(id: Int) = dao.delete(id)
}
