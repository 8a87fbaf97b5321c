/*
 * Robolectric tests that drive HomeActivity through the connected, configure and about screens.
 * Each test starts with the shared VpnCore engine stopped.
 */
package xyz.telletor.vpn.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.csbl.vpn.orange.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import xyz.telletor.vpn.core.VpnCore
import xyz.telletor.vpn.currentScreen
import xyz.telletor.vpn.startHome
import xyz.telletor.vpn.ui.view.configure.ConfigureFragment
import xyz.telletor.vpn.ui.view.home.ConnectedFragment
import xyz.telletor.vpn.ui.view.home.login.LoginFragment
import xyz.telletor.vpn.waitFor

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Before
    fun stopEngine() = VpnCore.stop(null)

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun connectedNamesServerAndTweakAndDisconnectYesReturnsToLogin() {
        val activity = startHome()
        // Connecting with the default selections uses the first server and the first global tweak,
        // Singapore and Direct.
        activity.findViewById<View>(R.id.connect_button).performClick()
        waitFor { currentScreen(activity) is ConnectedFragment && activity.findViewById<View?>(R.id.connected_tweak) != null }
        // The tweak name reaches its view only after the screen has started, so the test waits for
        // non-empty text before reading it.
        waitFor { activity.text(R.id.connected_tweak).isNotEmpty() }
        assertEquals("Singapore", activity.text(R.id.connected_server))
        assertEquals("Direct", activity.text(R.id.connected_tweak))

        activity.findViewById<View>(R.id.disconnect_button).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Yes must both return to the login screen and clear the engine.
        waitFor { currentScreen(activity) is LoginFragment && VpnCore.current() == null }
    }

    @Test
    fun configureSwitchesTheModeAndTheLoginScreenFollows() {
        val activity = startHome()
        // A fresh start shows the global mode.
        assertEquals("Global tweaks", activity.text(R.id.tweak_label))
        // Custom comes first and global second, so the second pass checks switching back and not
        // only the starting state.
        for ((mode, label) in listOf(R.id.mode_custom to "Custom tweaks", R.id.mode_global to "Global tweaks")) {
            shadowOf(activity).clickMenuItem(R.id.configure)
            waitFor { currentScreen(activity) is ConfigureFragment && activity.findViewById<View?>(mode) != null }
            activity.findViewById<RadioButton>(mode).performClick()
            // Going back returns to the login screen, whose label must follow the radio button
            // just clicked.
            activity.onBackPressed()
            waitFor { currentScreen(activity) is LoginFragment && activity.findViewById<View?>(R.id.tweak_label) != null }
            assertEquals(label, activity.text(R.id.tweak_label))
        }
        // Switching modes must not start the engine.
        assertNull(VpnCore.current())
    }

    @Test
    fun aboutShowsTheAppNameAndVersion() {
        val activity = startHome()
        shadowOf(activity).clickMenuItem(R.id.about)
        // The about screen's views exist only once its fragment has been added, which happens
        // after the click returns.
        waitFor { activity.findViewById<View?>(R.id.about_version) != null }
        assertEquals("VPN Client", activity.text(R.id.about_name))
        assertEquals("Version 1.0", activity.text(R.id.about_version))
    }
}
