/*
 * Lists the saved tweaks through a data-bound layout whose data comes from TweakListViewModel. The
 * view model is created lazily with the injected factory, so it must not be touched before
 * injection. Tapping a tweak navigates to the generator with that tweak's id, and the add button
 * uses the same action with no arguments.
 */
package xyz.telletor.vpn.ui.view.home.tweak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.csbl.vpn.orange.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber
import xyz.telletor.vpn.databinding.FragmentTweakListBinding
import xyz.telletor.vpn.ui.factory.ViewModelFactory
import xyz.telletor.vpn.ui.viewmodel.TweakListViewModel

class TweakListFragment : DaggerFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var mBinding: FragmentTweakListBinding
    private lateinit var mAdapter: TweakListAdapter
    /**
     * Being lazy, this first runs inside onCreateView, once the factory has been injected, and it
     * is scoped to this fragment.
     */
    private val tweakListViewModel: TweakListViewModel by lazy {
        ViewModelProvider(this, factory).get(TweakListViewModel::class.java)
    }

    private fun initAdapter() {
        mAdapter = TweakListAdapter(TweakListAdapter.SelectionListener { tweak ->
            Timber.d("selected tweak: %s", tweak)
            findNavController().navigate(TweakListFragmentDirections.actionTweakListToGenerator(tweak.id))
        })
        mBinding.listRecyclerview.adapter = mAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentTweakListBinding.inflate(inflater)
        // The view's lifecycle is used so that bound observers stop when the view is destroyed,
        // even while the fragment survives.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = tweakListViewModel
        // This must come after mBinding is assigned, because initAdapter sets the adapter on the
        // binding's RecyclerView.
        initAdapter()
        // No tweakId bundle is passed here, unlike the selection path in initAdapter.
        mBinding.addTweakButton.setOnClickListener { findNavController().navigate(R.id.action_tweak_list_to_generator) }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("TweakListFragment View created. ")
        // Loads on a fresh start, and on a restore whose new view model has no tweaks yet.
        if (savedInstanceState == null || tweakListViewModel.tweaks.value == null)
            tweakListViewModel.load()
    }
}
