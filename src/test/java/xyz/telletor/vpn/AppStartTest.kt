/*
 * Robolectric checks of the app's start-up wiring: the injected application fields, the view model
 * factory that HomeActivity receives, every Provider of a freshly built component, and which log
 * levels ReleaseLogTree lets through.
 */
package xyz.telletor.vpn

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import xyz.telletor.vpn.di.AppComponentImpl
import xyz.telletor.vpn.domain.repository.impl.AuthPresenter
import xyz.telletor.vpn.ui.HomeActivity
import xyz.telletor.vpn.ui.view.home.login.LoginViewModel
import xyz.telletor.vpn.ui.viewmodel.ConnectionViewModel
import xyz.telletor.vpn.ui.viewmodel.HomeViewModel
import xyz.telletor.vpn.ui.viewmodel.TweakListViewModel
import xyz.telletor.vpn.util.ReleaseLogTree

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startInjectsTheApplicationAndTheActivityWhoseFactoryMakesEveryViewModel() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertNotNull(app.vpnController)
        // The repository must be the AuthPresenter implementation, not merely non-null.
        assertTrue(app.profileRepository is AuthPresenter)
        assertNotNull(app.mRemoteConfig)

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The field is found by name through reflection, so renaming viewModelFactory in
        // HomeActivity breaks this test at run time rather than at compile time.
        val field = HomeActivity::class.java.getDeclaredField("viewModelFactory").apply { isAccessible = true }
        val factory = field.get(activity) as ViewModelProvider.Factory
        for (type in listOf(HomeViewModel::class.java, LoginViewModel::class.java, TweakListViewModel::class.java, ConnectionViewModel::class.java)) {
            // isInstance proves that the factory built the requested class for each of the four
            // types.
            assertTrue(type.isInstance(factory.create(type)))
        }
    }

    @Test
    fun everyBindingOfTheGraphCanBeGot() {
        val component = AppComponentImpl.builder().application(RuntimeEnvironment.getApplication()).build()
        // Only fields whose type is a javax.inject.Provider are checked. The field name is the
        // assertion message, so a binding that yields null is named in the failure.
        for (field in AppComponentImpl::class.java.declaredFields.filter { Provider::class.java.isAssignableFrom(it.type) }) {
            field.isAccessible = true
            assertNotNull(field.name, (field.get(component) as Provider<*>).get())
        }
    }

    @Test
    fun releaseLogTreeLogsInfoAndUpAndDropsDebugAndVerbose() {
        // Clearing first keeps log lines from earlier work out of the assertions.
        ShadowLog.clear()
        val tree = ReleaseLogTree()
        tree.v("verbose")
        tree.d("debug")
        tree.i("info")
        tree.e("error")
        val logs = ShadowLog.getLogs().filter { it.tag.startsWith("SampleApp->") }
        assertEquals(listOf("info", "error"), logs.map { it.msg })
        assertEquals(listOf(Log.INFO, Log.ERROR), logs.map { it.type })
    }
}
