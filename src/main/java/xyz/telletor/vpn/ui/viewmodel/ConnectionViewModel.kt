/*
 * Fills two LiveData fields from saved settings, the server's name and the selected tweak's name,
 * and sends every read and write of mode straight to the settings store with no local copy. A
 * global selection's tweakId indexes the tweak_names array, so 1 reads its second entry. Any other
 * mode looks the name up in the local repository in a coroutine, so tweakName can arrive after
 * load() returns.
 */
package xyz.telletor.vpn.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.csbl.vpn.orange.R
import kotlinx.coroutines.launch
import xyz.telletor.vpn.domain.repository.LocalRepository
import xyz.telletor.vpn.domain.store.SettingsStore
import xyz.telletor.vpn.ui.state.TweakSelection

class ConnectionViewModel(
    private val localRepository: LocalRepository,
    private val settingsStore: SettingsStore,
    private val res: Resources
) : ViewModel() {

    val serverName = MutableLiveData<String>()

    val tweakName = MutableLiveData<String>()

    var mode: TweakSelection.Mode
        get() = settingsStore.mode
        set(value) {
            settingsStore.mode = value
        }

    /**
     * Reads the connection made: the server, and the tweak's name from the global list or the
     * stored custom tweaks.
     */
    fun load() {
        serverName.value = settingsStore.server?.name
        // With no stored selection, tweakName is left untouched even though serverName has already
        // been set.
        val selection = settingsStore.selection ?: return
        if (selection.mode == TweakSelection.Mode.GLOBAL) {
            tweakName.value = res.getStringArray(R.array.tweak_names)[selection.tweakId]
        } else {
            viewModelScope.launch { tweakName.value = localRepository.getById(selection.tweakId)?.name }
        }
    }
}
