/*
 * A server row: flag icon resource, name, instruction text, and the host that connect starts the
 * engine with.
 */
package xyz.telletor.vpn.ui.state

data class ServerItem(val icon: Int, val name: String, val instruction: String, val host: String)
