/*
 * Shows tweaks in a RecyclerView by way of ListAdapter, which diffs each submitted list with
 * DiffCallback: rows match by id, and they are redrawn when the items are no longer equal. Each
 * bind builds a data-bound TweakViewHolder and sets a click listener that passes the row's item to
 * SelectionListener, which wraps the lambda given by the screen.
 */
package xyz.telletor.vpn.ui.view.home.tweak

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import xyz.telletor.vpn.databinding.ItemListTweakBinding
import xyz.telletor.vpn.ui.state.TweakItem

class TweakListAdapter(private val callback: SelectionListener) : ListAdapter<TweakItem, RecyclerView.ViewHolder>(
    TweakListAdapter.DiffCallback
) {

    override fun getItemViewType(position: Int): Int {
        // There is one view type, so every holder comes from TweakViewHolder.create.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TweakViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        when (holder) {
            is TweakViewHolder -> {
                val tweak = getItem(position)
                // The listener is replaced on every bind so that a recycled row reports the item
                // it now shows, not an earlier one.
                holder.itemView.setOnClickListener {
                    callback.notifySelected(tweak)
                }
                holder.bind(tweak)
            }
        }
    }

    // ------
    // | VIEWHOLDER |
    // ------

    class TweakViewHolder(private val binding: ItemListTweakBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tweak: TweakItem) {
            binding.tweak = tweak
            // Applies the binding at once rather than on the next frame, so the row shows its new
            // tweak before it is measured.
            binding.executePendingBindings()
        }

        companion object {
            fun create(group: ViewGroup): TweakViewHolder {
                val inflater = LayoutInflater.from(group.context)
                val binding = ItemListTweakBinding.inflate(inflater, group, false)
                return TweakViewHolder(binding)
            }
        }
    }

    // ------------------
    // | SELECTION LISTENER |
    // ------------------

    class SelectionListener(private val listener: (tweak: TweakItem) -> Unit) {
        fun notifySelected(tweak: TweakItem) {
            listener(tweak)
        }
    }

    // --------
    // | DIFF |
    // --------

    companion object DiffCallback : DiffUtil.ItemCallback<TweakItem>() {
        override fun areItemsTheSame(oldItem: TweakItem, newItem: TweakItem): Boolean {
            // Equal ids mark the same tweak, so an edited tweak is animated as a change rather
            // than as a removal and an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TweakItem, newItem: TweakItem): Boolean {
            // This relies on TweakItem's equals to detect edits to a row's contents.
            return oldItem == newItem
        }
    }
}
