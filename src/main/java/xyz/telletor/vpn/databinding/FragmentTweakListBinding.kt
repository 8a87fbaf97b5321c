package xyz.telletor.vpn.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.csbl.vpn.orange.R
import xyz.telletor.vpn.ui.view.home.tweak.TweakListAdapter
import xyz.telletor.vpn.ui.viewmodel.TweakListViewModel

/**
 * Binding of fragment_tweak_list: the list shows the view model's tweak rows.
 */
class FragmentTweakListBinding private constructor(val root: View) {
    val listRecyclerview: RecyclerView = root.findViewById(R.id.list_recyclerview)

    val addTweakButton: View = root.findViewById(R.id.add_tweak_button)

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Set after lifecycleOwner: the rows are observed for as long as it lives.
     */
    var viewModel: TweakListViewModel? = null
        set(value) {
            field = value
            value?.tweaks?.observe(lifecycleOwner!!) { rows -> (listRecyclerview.adapter as? TweakListAdapter)?.submitList(rows) }
        }

    companion object {
        fun inflate(inflater: LayoutInflater): FragmentTweakListBinding =
            FragmentTweakListBinding(inflater.inflate(R.layout.fragment_tweak_list, null, false))
    }
}
