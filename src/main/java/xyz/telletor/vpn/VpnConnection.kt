package xyz.telletor.vpn

/**
 * A tunnel that the engine opened to a host with a payload.
 */
class VpnConnection(val host: String, val payload: String)
