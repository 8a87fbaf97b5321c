/*
 * Builds the Room AppDatabase from a Context and a file name, and returns
 * FirebaseRemoteConfig.getInstance(), the default app's shared instance.
 */
package xyz.telletor.vpn.data.module

import android.content.Context
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import xyz.telletor.vpn.data.local.db.AppDatabase

class DataModule {
    fun appDatabase(context: Context, name: String): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, name).build()

    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
