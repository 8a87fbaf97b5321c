package xyz.telletor.vpn.domain.repository

import xyz.telletor.vpn.data.local.db.entity.TweakEntity

/**
 * One custom tweak at a time, for the generator.
 */
interface TweakRepository {
    suspend fun load(id: Int): TweakEntity?

    /**
     * Stores the tweak and returns its id; a tweak with id 0 is new and gets the next free id.
     */
    suspend fun save(tweak: TweakEntity): Int

    suspend fun delete(id: Int)
}
