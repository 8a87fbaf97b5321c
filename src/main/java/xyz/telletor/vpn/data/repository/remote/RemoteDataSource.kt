/*
 * A RemoteDataStore keeping a Context, a file name and a Moshi.
 */
package xyz.telletor.vpn.data.repository.remote

import android.content.Context
import com.squareup.moshi.Moshi

class RemoteDataSource(private val context: Context, private val fileName: String, private val moshi: Moshi) : RemoteDataStore
