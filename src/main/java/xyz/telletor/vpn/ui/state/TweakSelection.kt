package xyz.telletor.vpn.ui.state

/**
 * A tweak picked from the global list (tweakId is its index there) or from the custom tweaks.
 */
data class TweakSelection(val mode: Mode, val tweakId: Int) {
    enum class Mode {
        GLOBAL, CUSTOM
    }
}
