package xyz.telletor.vpn.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

/**
 * The application, its resources and the names that the data layer is built with.
 */
class AppModule {
    var application: Application? = null

    fun resources(context: Context): Resources = context.resources

    /** The file of the remote data. */
    fun primaryString(): String = "remote_data.json"

    /** The tweak database. */
    fun databaseName(): String = "tweaks.db"

    /** The tunnel profile. */
    fun tertiaryString(): String = "tunnel"

    /** The folder of the tunnel's files. */
    fun contextString(context: Context): String = context.filesDir.path
}
