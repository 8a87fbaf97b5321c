/*
 * Turns each stored custom tweak into a list row that carries the custom-tweak icon.
 */
package xyz.telletor.vpn.domain.store.converter

import com.csbl.vpn.orange.R
import xyz.telletor.vpn.domain.repository.ProfileStore
import xyz.telletor.vpn.domain.store.ConnectionStore
import xyz.telletor.vpn.ui.state.TweakItem

class ProfileConverter(private val profileStore: ProfileStore) : ConnectionStore {
    override suspend fun tweakItems(): List<TweakItem> = profileStore.getAllItems().map {
        // A null name or note becomes an empty string, so every row has text; the tweak's note is
        // shown as the row's instruction.
        TweakItem(it.id, R.drawable.ic_tweak_custom, it.name.orEmpty(), it.note.orEmpty())
    }
}
