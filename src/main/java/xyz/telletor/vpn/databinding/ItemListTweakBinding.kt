/*
 * Binding for one tweak row: inflate builds the view, the caller sets tweak, and
 * executePendingBindings copies its icon, name and instruction into the views.
 */
package xyz.telletor.vpn.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.csbl.vpn.orange.R
import xyz.telletor.vpn.ui.state.TweakItem

/**
 * Binding of item_list_tweak: a row shows the tweak's icon, name and instruction.
 */
class ItemListTweakBinding private constructor(val root: View) {
    private val icon: ImageView = root.findViewById(R.id.icon_vendor)

    private val name: TextView = root.findViewById(R.id.name)

    private val instruction: TextView = root.findViewById(R.id.instruction)

    /**
     * Setting this changes nothing on screen until executePendingBindings runs.
     */
    var tweak: TweakItem? = null

    /**
     * Shows the tweak set last.
     */
    fun executePendingBindings() {
        // A null tweak leaves the views as they were, so a reused row keeps its old content.
        tweak?.let {
            icon.setImageResource(it.icon)
            name.text = it.name
            instruction.text = it.instruction
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemListTweakBinding =
            ItemListTweakBinding(inflater.inflate(R.layout.item_list_tweak, parent, attachToParent))
    }
}
