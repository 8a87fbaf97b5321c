package xyz.telletor.vpn.data.config.tunnel

/**
 * The tunnel service, built by Retrofit.
 */
interface TunnelFactory
