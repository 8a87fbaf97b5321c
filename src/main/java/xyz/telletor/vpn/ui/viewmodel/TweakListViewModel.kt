/*
 * Holds three LiveData fields: the tweak list, one loaded tweak and a done flag. Each action
 * launches its repository or store call in viewModelScope and writes its LiveData only when that
 * call returns, so the values arrive after the method itself has returned.
 */
package xyz.telletor.vpn.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.domain.repository.TweakRepository
import xyz.telletor.vpn.domain.store.ConnectionStore
import xyz.telletor.vpn.ui.state.TweakItem

class TweakListViewModel(
    private val repository: TweakRepository,
    private val connectionStore: ConnectionStore,
    res: Resources
) : ViewModel() {

    val tweaks = MutableLiveData<List<TweakItem>>()

    val tweak = MutableLiveData<TweakEntity?>()

    /**
     * Turns true when a save or delete is done.
     */
    val done = MutableLiveData<Boolean>()

    fun load() {
        viewModelScope.launch { tweaks.value = connectionStore.tweakItems() }
    }

    fun loadTweak(id: Int) {
        viewModelScope.launch { tweak.value = repository.load(id) }
    }

    /**
     * Refuses a tweak without a name and returns false; else stores it.
     */
    fun save(tweak: TweakEntity): Boolean {
        // isNullOrBlank refuses null, "" and whitespace such as "   " before anything is launched,
        // so nothing is stored and done stays unchanged.
        if (tweak.name.isNullOrBlank()) {
            return false
        }
        viewModelScope.launch {
            repository.save(tweak)
            done.value = true
        }
        return true
    }

    fun delete(id: Int) {
        viewModelScope.launch {
            repository.delete(id)
            done.value = true
        }
    }
}
