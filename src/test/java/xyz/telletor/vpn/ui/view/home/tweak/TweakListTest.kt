/*
 * Robolectric tests of the tweak list and the PayloadFragment editor it opens. They cover listing
 * stored tweaks, loading one into the form, saving edits and new tweaks, deleting, refusing a
 * blank name, and reloading both screens after the activity is rebuilt from saved state. Helpers
 * open each screen through the menu or a click and wait for its views, then read item names and
 * form fields.
 */
package xyz.telletor.vpn.ui.view.home.tweak

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csbl.vpn.orange.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xyz.telletor.vpn.currentScreen
import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.data.local.db.entity.type.InjectionType
import xyz.telletor.vpn.data.local.db.entity.type.Protocol
import xyz.telletor.vpn.startHome
import xyz.telletor.vpn.store
import xyz.telletor.vpn.storedTweaks
import xyz.telletor.vpn.ui.HomeActivity
import xyz.telletor.vpn.ui.view.home.PayloadFragment
import xyz.telletor.vpn.waitFor

@RunWith(RobolectricTestRunner::class)
class TweakListTest {
    private val first = TweakEntity(1, "First", "Vendor A", InjectionType.DIRECT, "GET /", "one", listOf(Protocol.HTTP))
    private val second = TweakEntity(5, "Second", "Vendor B", InjectionType.SNI, "CONNECT [host]", "two", listOf(Protocol.HTTPS, Protocol.UDP))

    private fun HomeActivity.openList(): RecyclerView {
        shadowOf(this).clickMenuItem(R.id.tweak_list)
        waitFor { currentScreen(this) is TweakListFragment && findViewById<View?>(R.id.list_recyclerview) != null }
        return findViewById(R.id.list_recyclerview)
    }

    /**
     * Reads only the child views RecyclerView has attached, which is enough for these short lists.
     */
    private fun RecyclerView.names(): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }

    private fun HomeActivity.openGenerator(click: () -> Unit): PayloadFragment {
        click()
        waitFor { currentScreen(this) is PayloadFragment && findViewById<View?>(R.id.save_button) != null }
        return currentScreen(this) as PayloadFragment
    }

    private fun HomeActivity.input(id: Int) = findViewById<EditText>(id)

    private fun HomeActivity.protocolBoxes(): List<Boolean> {
        val boxes = findViewById<LinearLayout>(R.id.protocols_group)
        // Every child of protocols_group is cast to CheckBox, so any other child view there fails
        // the test.
        return (0 until boxes.childCount).map { (boxes.getChildAt(it) as CheckBox).isChecked }
    }

    @Test
    fun theListOpensTweaksInTheGeneratorWhichAddsEditsAndDeletesThem() {
        store(first, second)
        val activity = startHome()
        var list = activity.openList()
        // The list fills in after the screen opens, so the test waits for both names.
        waitFor { list.names() == listOf("First", "Second") }

        // Child 1 is Second, the second laid-out row.
        activity.openGenerator { list.getChildAt(1).performClick() }
        waitFor { activity.input(R.id.name_input).text.toString() == "Second" }
        assertEquals(listOf("Second", "Vendor B", "CONNECT [host]", "two"),
            listOf(R.id.name_input, R.id.vendor_input, R.id.payload_input, R.id.note_input).map { activity.input(it).text.toString() })
        // The injection type spinner's position must equal the enum ordinal, here that of SNI.
        assertEquals(InjectionType.SNI.ordinal, activity.findViewById<Spinner>(R.id.injection_type_spinner).selectedItemPosition)
        // Second's protocols, HTTPS and UDP, must tick the second and fourth boxes.
        assertEquals(listOf(false, true, false, true), activity.protocolBoxes())
        activity.input(R.id.name_input).setText("Second, changed")
        activity.findViewById<View>(R.id.save_button).performClick()
        waitFor { currentScreen(activity) is TweakListFragment }
        list = activity.findViewById(R.id.list_recyclerview)
        // Still two rows after saving, so the edit replaced Second instead of adding a tweak.
        waitFor { list.names() == listOf("First", "Second, changed") }

        activity.openGenerator { activity.findViewById<View>(R.id.add_tweak_button).performClick() }
        // The add button opens an empty form rather than the tweak shown last.
        assertEquals("", activity.input(R.id.name_input).text.toString())
        activity.input(R.id.name_input).setText("Third")
        activity.findViewById<View>(R.id.save_button).performClick()
        waitFor { currentScreen(activity) is TweakListFragment }
        list = activity.findViewById(R.id.list_recyclerview)
        waitFor { list.names() == listOf("First", "Second, changed", "Third") }
        // With stored ids 1 and 5, the new tweak is expected at 6, one past the highest id rather
        // than the row count plus one.
        assertEquals(listOf(1, 5, 6), storedTweaks().map { it.id })

        activity.openGenerator { list.getChildAt(0).performClick() }
        // Deleting from the editor removes First and returns to the list.
        activity.findViewById<View>(R.id.delete_button).performClick()
        waitFor { currentScreen(activity) is TweakListFragment }
        list = activity.findViewById(R.id.list_recyclerview)
        waitFor { list.names() == listOf("Second, changed", "Third") }
    }

    @Test
    fun aBlankNameIsRefusedWithAMessageAndNothingIsSaved() {
        val activity = startHome()
        activity.openList()
        activity.openGenerator { activity.findViewById<View>(R.id.add_tweak_button).performClick() }
        // A payload is filled in, so the blank name is the only reason left for refusing the save.
        activity.input(R.id.payload_input).setText("GET /")
        activity.input(R.id.name_input).setText("   ")
        activity.findViewById<View>(R.id.save_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_blank_name), ShadowToast.getTextOfLatestToast())
        assertTrue(currentScreen(activity) is PayloadFragment)
        assertEquals(emptyList<TweakEntity>(), storedTweaks())
    }

    @Test
    fun screensRestoredAfterTheProcessWasKilledLoadTheirTweaksAgain() {
        store(first, second)
        // Keeps the controller, unlike startHome, so the test can drive the activity through its
        // lifecycle and save its state.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.findViewById<View>(R.id.nav_host).isShown }
        val list = activity.openList()
        waitFor { list.names() == listOf("First", "Second") }
        activity.openGenerator { list.getChildAt(1).performClick() }
        waitFor { activity.input(R.id.name_input).text.toString() == "Second" }
        val saved = Bundle()
        // The saved Bundle holds what the activity saves on the way down, and the rebuilt activity
        // must reopen on the editor from it.
        controller.pause().stop().saveInstanceState(saved).destroy()

        // A new activity from the saved state gets new view models, as after the process was killed.
        val restored = Robolectric.buildActivity(HomeActivity::class.java).setup(saved).get()
        waitFor { restored.findViewById<View>(R.id.nav_host).isShown && currentScreen(restored) is PayloadFragment }
        // The editor's new view model must load tweak 5 again; the ticked boxes show the form was
        // refilled.
        waitFor { restored.protocolBoxes() == listOf(false, true, false, true) }
        // Back must return to the list, which loads its items again in its own new view model.
        restored.onBackPressed()
        waitFor { currentScreen(restored) is TweakListFragment }
        val restoredList = restored.findViewById<RecyclerView>(R.id.list_recyclerview)
        waitFor { restoredList.names() == listOf("First", "Second") }
    }
}
