/*
 * Builds the network chain: a Moshi, the tunnel profile, an OkHttpClient, a Retrofit combining the
 * client and Moshi, and the TunnelFactory service that Retrofit creates.
 */
package xyz.telletor.vpn.data.module

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import xyz.telletor.vpn.data.config.tunnel.TunnelConfig
import xyz.telletor.vpn.data.config.tunnel.TunnelFactory

class NetworkModule {
    fun moshi(): Moshi = Moshi.Builder().build()

    fun tunnelConfig(name: String, folder: String): TunnelConfig = TunnelConfig(name, folder)

    fun client(tunnelConfig: TunnelConfig): OkHttpClient = OkHttpClient.Builder().build()

    fun retrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    fun tunnelFactory(retrofit: Retrofit): TunnelFactory = retrofit.create(TunnelFactory::class.java)
}
