package xyz.telletor.vpn

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.csbl.vpn.orange.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.domain.repository.LocalRepository
import xyz.telletor.vpn.ui.HomeActivity

/**
 * Runs the main looper until the condition holds, while the app's background work (Room) goes on.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Condition not met in time" }
        Thread.sleep(10)
    }
}

/** The texts that the shown views hold, in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Starts the app's activity and waits for its screens. */
fun startHome(): HomeActivity {
    val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    waitFor { activity.findViewById<View>(R.id.nav_host).isShown }
    return activity
}

fun currentScreen(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.primaryNavigationFragment

/** The LocalRepository that the app's own graph gave the application. */
val repository: LocalRepository
    get() = (RuntimeEnvironment.getApplication() as BaseApplication).profileRepository

fun store(vararg tweaks: TweakEntity) = runBlocking { tweaks.forEach { repository.insert(it) } }

fun storedTweaks(): List<TweakEntity> = runBlocking { repository.getAllItems() }.sortedBy { it.id }
