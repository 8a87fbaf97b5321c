/*
 * Builds the server list and the global tweak list once, from parallel resource arrays, and
 * exposes tweaks and result to LoginFragment as LiveData. The tweak list is filled either directly
 * from the global arrays or by a coroutine reading the ConnectionStore. After a successful start,
 * connect records the server and the selection in the SettingsStore.
 */
package xyz.telletor.vpn.ui.view.home.login

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.csbl.vpn.orange.R
import kotlinx.coroutines.launch
import timber.log.Timber
import xyz.telletor.vpn.domain.model.Tweak
import xyz.telletor.vpn.domain.repository.TweakRepository
import xyz.telletor.vpn.domain.repository.VpnController
import xyz.telletor.vpn.domain.store.ConnectionStore
import xyz.telletor.vpn.domain.store.SettingsStore
import xyz.telletor.vpn.ui.state.LoginResult
import xyz.telletor.vpn.ui.state.ServerItem
import xyz.telletor.vpn.ui.state.TweakItem
import xyz.telletor.vpn.ui.state.TweakSelection

class LoginViewModel(
    repository: TweakRepository,
    private val controller: VpnController,
    private val settingsStore: SettingsStore,
    private val connectionStore: ConnectionStore,
    private val res: Resources
) : ViewModel() {

    /**
     * All four arrays are read at the same index, so each must have at least as many entries as
     * server_names; a missing flag gives resource id 0.
     */
    val servers: MutableList<ServerItem> = res.obtainTypedArray(R.array.server_flags).let { flags ->
        val names = res.getStringArray(R.array.server_names)
        val hosts = res.getStringArray(R.array.server_hosts)
        val instructions = res.getStringArray(R.array.server_instructions)
        val items = names.indices.map { ServerItem(flags.getResourceId(it, 0), names[it], instructions[it], hosts[it]) }
        // A TypedArray must be recycled after use; the resource ids have already been copied into
        // the items.
        flags.recycle()
        items.toMutableList()
    }

    /**
     * The global tweaks; a global tweak's id is its index in the arrays.
     */
    val globalTweaks: List<TweakItem> = res.getStringArray(R.array.tweak_names).let { names ->
        val instructions = res.getStringArray(R.array.tweak_instructions)
        // tweak_instructions must have at least as many entries as tweak_names.
        names.indices.map { TweakItem(it, R.drawable.ic_tweak_global, names[it], instructions[it]) }
    }

    val tweaks = MutableLiveData<List<TweakItem>>()

    /**
     * Nullable so that LoginFragment can clear a success once it has been shown.
     */
    val result = MutableLiveData<LoginResult?>()

    val mode: TweakSelection.Mode
        get() = settingsStore.mode

    fun showGlobalTweaks() {
        tweaks.value = globalTweaks
    }

    fun loadCustomTweaks() {
        // viewModelScope runs on the main dispatcher, so setting value here is allowed.
        viewModelScope.launch { tweaks.value = connectionStore.tweakItems() }
    }

    /**
     * The payload array is read again on each call; an index beyond its end throws.
     */
    fun globalPayload(index: Int): String = res.getStringArray(R.array.tweak_payloads)[index]

    /**
     * Starts the engine with the server's host and the tweak's payload (a custom tweak's comes from
     * the SettingsStore) and keeps the connection made. Nothing to connect with is a WARNING.
     */
    fun connect(server: ServerItem?, tweak: Tweak?) {
        viewModelScope.launch {
            // A global tweak carries its payload; a custom one, with a null payload, is looked up
            // by id, so a custom tweak that has since been deleted yields null.
            val payload = tweak?.let { it.payload ?: settingsStore.payloadOf(it.id) }
            // A blank payload also counts as missing, for example a custom tweak saved with an
            // empty payload field.
            if (server == null || tweak == null || payload.isNullOrBlank()) {
                result.value = LoginResult(LoginResult.Status.WARNING, R.string.warning_no_tweak)
                return@launch
            }
            result.value = LoginResult(LoginResult.Status.INPROGRESS, R.string.status_connecting)
            val started = try {
                // The start counts only if this call returns without throwing and leaves a
                // connection; either kind of failure ends in ERROR.
                controller.startVpnCore(server.host, payload)
                controller.connection != null
            } catch (e: Exception) {
                Timber.e(e, "Engine failed to start")
                false
            }
            if (!started) {
                result.value = LoginResult(LoginResult.Status.ERROR, R.string.status_error)
                return@launch
            }
            // The server and selection are stored only after a successful start.
            settingsStore.server = server
            // Converts Tweak.Type to Mode by constant name, so the two enums must keep matching
            // names; valueOf throws otherwise.
            settingsStore.selection = TweakSelection(TweakSelection.Mode.valueOf(tweak.type.name), tweak.id)
            result.value = LoginResult(LoginResult.Status.SUCCESS, R.string.status_connected)
        }
    }
}
