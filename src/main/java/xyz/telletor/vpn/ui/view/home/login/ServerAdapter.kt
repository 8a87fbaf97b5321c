/*
 * Supplies rows for a drop-down list of servers straight from the list passed in, not from
 * ArrayAdapter's own storage: getCount and getItem read that list, and both the closed view and
 * the drop-down rows go through one binding routine. A row layout is inflated only when no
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
import xyz.telletor.vpn.ui.state.ServerItem

/**
 * The parent ArrayAdapter is given no items, so every count and item lookup has to go through the
 * overrides below, which read servers by reference.
 */
class ServerAdapter(context: Context, resource: Int, private val servers: MutableList<ServerItem>) : ArrayAdapter<ServerItem>(context, resource) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private class ItemViewHolder(row: View) {
        val icon: ImageView = row.findViewById(R.id.icon_flag)
        val name: TextView = row.findViewById(R.id.name)
        val instruction: TextView = row.findViewById(R.id.instruction)
    }

    override fun getCount(): Int {
        return this.servers.size
    }

    override fun getItem(position: Int): ServerItem {
        return this.servers[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it moves with any reordering of servers.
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
            // attachToRoot is false because the adapter's parent attaches the returned row itself.
            view = this.inflater.inflate(R.layout.server_row, parent, false)
            holder = ItemViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // The cast holds only for views this method produced, since only they carry an
            // ItemViewHolder tag.
            holder = convertView.tag as ItemViewHolder
        }

        val item = getItem(position)
        holder.icon.setImageResource(item.icon)
        holder.name.setText(item.name)
        holder.instruction.setText(item.instruction)

        return view
    }
}
