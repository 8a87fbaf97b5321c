package xyz.telletor.vpn.ui.state

/**
 * The state of a connect, with the string resource that tells it.
 */
data class LoginResult(val status: Status, val message: Int) {
    enum class Status {
        INPROGRESS, SUCCESS, ERROR, WARNING
    }
}
