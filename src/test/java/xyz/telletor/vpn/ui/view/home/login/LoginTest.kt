/*
 * Robolectric tests of the login screen: the server and tweak lists with their icons, connecting
 * in global and custom modes, the warnings for no tweak or a blank payload, and the error when the
 * engine fails to start. Spinner rows are read through the adapter, and custom mode is set through
 * the configure screen.
 */
package xyz.telletor.vpn.ui.view.home.login

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.csbl.vpn.orange.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.telletor.vpn.core.VpnCore
import xyz.telletor.vpn.currentScreen
import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.data.local.db.entity.type.InjectionType
import xyz.telletor.vpn.domain.model.Tweak
import xyz.telletor.vpn.startHome
import xyz.telletor.vpn.store
import xyz.telletor.vpn.ui.HomeActivity
import xyz.telletor.vpn.ui.state.LoginResult
import xyz.telletor.vpn.ui.state.ServerItem
import xyz.telletor.vpn.ui.view.home.ConnectedFragment
import xyz.telletor.vpn.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun stopEngine() = VpnCore.stop(null)

    private fun HomeActivity.login() = currentScreen(this) as LoginFragment

    /**
     * Builds the row from the adapter instead of reading the spinner, which shows only the
     * selected row. For example, row 0 of the server list gives "Singapore" paired with
     * R.drawable.ic_flag_sg.
     */
    private fun Spinner.row(position: Int, icon: Int): Pair<String, Int> {
        val row = adapter.getView(position, null, this)
        val drawable = row.findViewById<ImageView>(icon).drawable
        // createdFromResId is Robolectric's record of the resource a drawable came from, so icons
        // are compared by resource ID, not by pixels.
        return row.findViewById<TextView>(R.id.name).text.toString() to shadowOf(drawable).createdFromResId
    }

    /** Sets the tweak selection mode through the Configure screen, then goes back to Connect. */
    private fun HomeActivity.useCustomTweaks() {
        shadowOf(this).clickMenuItem(R.id.configure)
        // The configure screen is added after the click returns, so the test waits for its radio
        // button.
        waitFor { findViewById<View?>(R.id.mode_custom) != null }
        findViewById<RadioButton>(R.id.mode_custom).performClick()
        onBackPressed()
        // Waits until the login screen and its tweak spinner are back before the caller reads
        // them.
        waitFor { currentScreen(this) is LoginFragment && findViewById<View?>(R.id.tweak_spinner) != null }
    }

    @Test
    fun connectStartsTheEngineWithTheServerHostAndTweakPayloadAndOpensConnected() {
        val activity = startHome()
        val servers = activity.findViewById<Spinner>(R.id.server_spinner)
        val tweaks = activity.findViewById<Spinner>(R.id.tweak_spinner)
        assertEquals(listOf("Singapore" to R.drawable.ic_flag_sg, "Germany" to R.drawable.ic_flag_de, "United States" to R.drawable.ic_flag_us),
            (0 until servers.count).map { servers.row(it, R.id.icon_flag) })
        assertEquals(listOf("Direct" to R.drawable.ic_tweak_global, "WebSocket" to R.drawable.ic_tweak_global),
            (0 until tweaks.count).map { tweaks.row(it, R.id.icon_vendor) })

        // Position 1 picks Germany and WebSocket.
        servers.setSelection(1)
        tweaks.setSelection(1)
        activity.findViewById<View>(R.id.connect_button).performClick()
        waitFor { currentScreen(activity) is ConnectedFragment }
        assertEquals("de.vpn.example", VpnCore.current()!!.host)
        // A global tweak's payload is the tweak_payloads entry at the same position as the tweak,
        // here 1.
        assertEquals(activity.resources.getStringArray(R.array.tweak_payloads)[1], VpnCore.current()!!.payload)
    }

    @Test
    fun inCustomModeTheStoredTweaksShowAndConnectUsesTheirPayload() {
        store(TweakEntity(4, "Night plan", "Vendor", InjectionType.SNI, "CONNECT [host] HTTP/1.1", "After midnight", emptyList()))
        val activity = startHome()
        activity.useCustomTweaks()
        val tweaks = activity.findViewById<Spinner>(R.id.tweak_spinner)
        // The custom list fills in after the screen opens, hence the wait for exactly one row.
        waitFor { tweaks.count == 1 }
        assertEquals("Night plan" to R.drawable.ic_tweak_custom, tweaks.row(0, R.id.icon_vendor))
        assertEquals("Custom tweaks", activity.findViewById<TextView>(R.id.tweak_label).text.toString())

        activity.findViewById<View>(R.id.connect_button).performClick()
        waitFor { currentScreen(activity) is ConnectedFragment }
        // The stored payload reaches the engine verbatim, with [host] included.
        assertEquals("CONNECT [host] HTTP/1.1", VpnCore.current()!!.payload)
    }

    @Test
    fun withNoTweakToPickConnectWarnsAndStartsNothing() {
        val activity = startHome()
        activity.useCustomTweaks()
        activity.findViewById<View>(R.id.connect_button).performClick()
        val status = activity.findViewById<TextView>(R.id.status)
        waitFor { status.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.warning_no_tweak), status.text.toString())
        assertNull(VpnCore.current())
        assertTrue(currentScreen(activity) is LoginFragment)
    }

    @Test
    fun aBlankPayloadWarnsAndAFailingEngineIsAnError() {
        val activity = startHome()
        val login = activity.login()
        // ViewModelProvider keyed on the fragment with the fragment's own factory returns the
        // LoginViewModel the fragment already uses, so results show in the screen's status view.
        val viewModel = ViewModelProvider(login, login.viewModelFactory).get(LoginViewModel::class.java)
        val status = activity.findViewById<TextView>(R.id.status)
        val server = viewModel.servers[0]

        // A payload of one space counts as blank: the result is a WARNING and no engine starts.
        viewModel.connect(server, Tweak(Tweak.Type.GLOBAL, 0, "Empty", " "))
        waitFor { viewModel.result.value != null }
        assertEquals(LoginResult.Status.WARNING, viewModel.result.value!!.status)
        assertNull(VpnCore.current())

        // A server built from the first one's icon, the name Nowhere and empty fields makes the
        // engine fail. This gives ERROR and the status_error text.
        viewModel.connect(ServerItem(server.icon, "Nowhere", "", ""), Tweak(Tweak.Type.GLOBAL, 0, "Direct", "GET /"))
        // result still holds the earlier WARNING, so the test waits for the status to change to
        // ERROR.
        waitFor { viewModel.result.value!!.status == LoginResult.Status.ERROR }
        assertEquals(activity.getString(R.string.status_error), status.text.toString())
        assertTrue(currentScreen(activity) is LoginFragment)
    }
}
