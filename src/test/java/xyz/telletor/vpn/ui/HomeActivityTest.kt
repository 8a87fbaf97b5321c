/*
 * Robolectric tests of HomeActivity: the progress, error and retry states around the remote config
 * load, the menu that opens each screen, and the disconnect dialog. Each test first stops the
 * shared VpnCore engine and afterwards clears the remote config file property, so neither a
 * running engine nor a failing config file carries over to the next test.
 */
package xyz.telletor.vpn.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.csbl.vpn.orange.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import xyz.telletor.vpn.core.VpnCore
import xyz.telletor.vpn.currentScreen
import xyz.telletor.vpn.startHome
import xyz.telletor.vpn.ui.view.about.AboutFragment
import xyz.telletor.vpn.ui.view.configure.ConfigureFragment
import xyz.telletor.vpn.ui.view.home.login.LoginFragment
import xyz.telletor.vpn.ui.view.home.tweak.TweakListFragment
import xyz.telletor.vpn.waitFor

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Before
    fun stopEngine() = VpnCore.stop(null)

    @After
    fun forgetValuesFile() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and attached to a
     * window.
     */
    private fun HomeActivity.shown(id: Int) = findViewById<View>(id).isShown

    @Test
    fun showsProgressWhileLoadingThenTheLoginScreen() {
        val activity = startHome()
        // Right after onRetry, before the looper runs, progress is already shown and nav_host
        // hidden; waitFor then lets the load finish.
        activity.onRetry()
        assertTrue(activity.shown(R.id.progress))
        assertFalse(activity.shown(R.id.nav_host))
        waitFor { activity.shown(R.id.nav_host) }
        assertFalse(activity.shown(R.id.progress))
        assertTrue(currentScreen(activity) is LoginFragment)
    }

    @Test
    fun aFailedFetchShowsTheErrorAndRetryLoadsAgain() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "remote-config.properties")
        // The file does not exist yet. With the property pointing at it, the first fetch fails and
        // the error view appears.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        // Built directly instead of with startHome, which waits for nav_host to show and would
        // time out on the error state.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitFor { activity.shown(R.id.error) }
        assertTrue(activity.shown(R.id.retry_button))
        assertFalse(activity.shown(R.id.nav_host))

        // Once the file holds a value, the fetch started by the retry succeeds and the login
        // screen opens.
        file.writeText("welcome=Hello\n")
        activity.findViewById<View>(R.id.retry_button).performClick()
        waitFor { activity.shown(R.id.nav_host) }
        assertFalse(activity.shown(R.id.error))
        assertTrue(currentScreen(activity) is LoginFragment)
    }

    @Test
    fun eachMenuItemOpensItsScreen() {
        val activity = startHome()
        for ((item, screen) in listOf(R.id.tweak_list to TweakListFragment::class.java, R.id.configure to ConfigureFragment::class.java, R.id.about to AboutFragment::class.java)) {
            assertTrue(shadowOf(activity).clickMenuItem(item))
            waitFor { screen.isInstance(currentScreen(activity)) }
        }
    }

    @Test
    fun disconnectAsksThenNoKeepsTheEngineAndYesStopsIt() {
        val activity = startHome()
        VpnCore.start("sg.vpn.example", "GET / HTTP/1.1")

        activity.onDisconnect()
        var dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { !dialog.isShowing }
        assertNotNull(VpnCore.current())

        activity.onDisconnect()
        dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The stop can finish after the click returns, so the test waits for the engine to clear.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { VpnCore.current() == null }
    }
}
