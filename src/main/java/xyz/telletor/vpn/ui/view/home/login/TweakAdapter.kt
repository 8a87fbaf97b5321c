/*
 * Supplies rows for a drop-down list of tweaks straight from the list passed in, not from
 * ArrayAdapter's own storage: getCount and getItem read that list, and both the closed view and
 * the drop-down rows go through one binding routine. A tweak_row layout is inflated only when no
 * recycled view is offered, and its holder is kept in the view's tag so that reuse skips the view
 * lookups.
 */
package xyz.telletor.vpn.ui.view.home.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.csbl.vpn.orange.R
import xyz.telletor.vpn.ui.state.TweakItem

/**
 * The parent ArrayAdapter is given no items, so counts and lookups depend on the overrides reading
 * tweaks.
 */
class TweakAdapter(context: Context, resource: Int, private val tweaks: MutableList<TweakItem>) : ArrayAdapter<TweakItem>(context, resource) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private class ItemViewHolder(row: View) {
        val icon: ImageView = row.findViewById(R.id.icon_vendor)
        val name: TextView = row.findViewById(R.id.name)
        val instruction: TextView = row.findViewById(R.id.instruction)
    }

    override fun getCount(): Int {
        return this.tweaks.size
    }

    override fun getItem(position: Int): TweakItem {
        return this.tweaks[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so they shift when tweaks is reordered.
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    private fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ItemViewHolder

        if (convertView == null) {
            view = this.inflater.inflate(R.layout.tweak_row, parent, false)
            holder = ItemViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // The cast holds only for rows inflated by this method, whose tag is an
            // ItemViewHolder.
            holder = convertView.tag as ItemViewHolder
        }

        val item = getItem(position)
        holder.icon.setImageResource(item.icon)
        holder.name.setText(item.name)
        holder.instruction.setText(item.instruction)

        return view
    }
}
