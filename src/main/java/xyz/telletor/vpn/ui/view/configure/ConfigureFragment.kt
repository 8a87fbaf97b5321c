/*
 * Binds two radio buttons to ConnectionViewModel.mode: the current mode decides which button is
 * checked when the view is created, and every later change writes the choice back.
 */
package xyz.telletor.vpn.ui.view.configure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.csbl.vpn.orange.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import xyz.telletor.vpn.ui.state.TweakSelection
import xyz.telletor.vpn.ui.viewmodel.ConnectionViewModel

/**
 * Sets the tweak selection mode: the Connect screen lists the global or the custom tweaks.
 */
class ConfigureFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_configure, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ConnectionViewModel::class.java)
        val group = view.findViewById<RadioGroup>(R.id.mode_group)
        // Any mode other than CUSTOM checks the global button.
        group.check(if (viewModel.mode == TweakSelection.Mode.CUSTOM) R.id.mode_custom else R.id.mode_global)
        // The listener is attached after the initial check, so that check does not write the mode
        // back. Any checked id other than mode_custom counts as GLOBAL.
        group.setOnCheckedChangeListener { _, checkedId ->
            viewModel.mode = if (checkedId == R.id.mode_custom) TweakSelection.Mode.CUSTOM else TweakSelection.Mode.GLOBAL
        }
    }
}
