/*
 * Room database at schema version 1 holding only TweakEntity rows, reached through tweakDao.
 */
package xyz.telletor.vpn.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import xyz.telletor.vpn.data.local.db.dao.TweakDao
import xyz.telletor.vpn.data.local.db.entity.TweakEntity

/**
 * TweakConverters lets Room store the enum and list fields as integers.
 */
@Database(entities = [TweakEntity::class], version = 1, exportSchema = false)
@TypeConverters(TweakConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun tweakDao(): TweakDao
}
