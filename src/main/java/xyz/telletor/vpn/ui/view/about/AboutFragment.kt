/*
 * Inflates the about layout and fills its two text views: the app name from resources, and the
 * version name read from the package manager and formatted through the about_version string.
 */
package xyz.telletor.vpn.ui.view.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.csbl.vpn.orange.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The app's name and version.
 */
class AboutFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Reads this app's own package info with no flags; only versionName is used.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        view.findViewById<TextView>(R.id.about_name).setText(R.string.app_name)
        view.findViewById<TextView>(R.id.about_version).text = getString(R.string.about_version, version)
    }
}
