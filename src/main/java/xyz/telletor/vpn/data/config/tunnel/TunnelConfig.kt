package xyz.telletor.vpn.data.config.tunnel

/**
 * The tunnel profile's name and the folder of its files.
 */
class TunnelConfig(private val name: String, private val folder: String)
