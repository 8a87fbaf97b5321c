package xyz.telletor.vpn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import timber.log.Timber
import xyz.telletor.vpn.domain.repository.LocalRepository
import xyz.telletor.vpn.domain.repository.VpnController
import xyz.telletor.vpn.ui.state.ViewState

class HomeViewModel(
    localRepository: LocalRepository,
    private val vpnController: VpnController,
    private val remoteConfig: FirebaseRemoteConfig
) : ViewModel() {

    val state = MutableLiveData<ViewState>()

    /**
     * Fetches and activates the remote config: LOADING, then DONE, or ERROR when the fetch fails.
     */
    fun load() {
        state.value = ViewState.LOADING
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                state.value = ViewState.DONE
            } else {
                Timber.w(task.exception, "Remote config fetch failed")
                state.value = ViewState.ERROR
            }
        }
    }

    /**
     * Stops the engine and tells the VPN service to stop.
     */
    fun disconnect() {
        viewModelScope.launch {
            vpnController.stopVpnCore()
            vpnController.stopVpn()
        }
    }
}
