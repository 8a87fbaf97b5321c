package xyz.telletor.vpn.domain.model

/**
 * The tweak to connect with: a global one carries its payload, a custom one is looked up by id.
 */
data class Tweak(val type: Type, val id: Int, val name: String, val payload: String?) {
    enum class Type {
        GLOBAL, CUSTOM
    }
}
