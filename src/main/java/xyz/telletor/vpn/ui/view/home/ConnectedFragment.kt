/*
 * Binds two text views to ConnectionViewModel's serverName and tweakName and then calls load to
 * fill them. Disconnect is passed to the hosting activity, which confirms and returns to login.
 */
package xyz.telletor.vpn.ui.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.csbl.vpn.orange.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import xyz.telletor.vpn.ui.HomeCallbacks
import xyz.telletor.vpn.ui.viewmodel.ConnectionViewModel

/**
 * Names the server and the tweak connected; Disconnect asks the activity.
 */
class ConnectedFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_connected, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ConnectionViewModel::class.java)
        val server = view.findViewById<TextView>(R.id.connected_server)
        val tweak = view.findViewById<TextView>(R.id.connected_tweak)
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even while the fragment stays on the back stack.
        viewModel.serverName.observe(viewLifecycleOwner) { server.text = it }
        viewModel.tweakName.observe(viewLifecycleOwner) { tweak.text = it }
        view.findViewById<View>(R.id.disconnect_button).setOnClickListener {
            (requireActivity() as HomeCallbacks).onDisconnect()
        }
        // Called after both observers are attached, and again on each view creation.
        viewModel.load()
    }
}
