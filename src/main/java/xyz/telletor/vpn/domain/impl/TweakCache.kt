/*
 * Backs the generator's one-tweak-at-a-time reads, saves and deletes with the LocalDao.
 */
package xyz.telletor.vpn.domain.impl

import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.domain.repository.TweakRepository
import xyz.telletor.vpn.persistence.dao.LocalDao

class TweakCache(private val dao: LocalDao) : TweakRepository {
    override suspend fun load(id: Int): TweakEntity? = dao.getById(id)

    override suspend fun save(tweak: TweakEntity): Int {
        // Id 0 marks a new tweak, which takes the highest stored id plus one: stored ids 3 and 7
        // give 8, and an empty table gives 1.
        val id = if (tweak.id != 0) tweak.id else (dao.getAllItems().maxOfOrNull { it.id } ?: 0) + 1
        dao.insert(tweak.copy(id = id))
        return id
    }

    override suspend fun delete(id: Int) = dao.delete(id)
}
