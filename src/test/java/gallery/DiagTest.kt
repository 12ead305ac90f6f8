package gallery

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.compose.rememberNavController
import app.drawings.DrawingsViewModel
import app.gallery.ui.GalleryScreens
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiagTest {
    @Before
    fun setUp() = freshStorage()

    @Test
    fun diag() {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        val vm = DrawingsViewModel(org.robolectric.RuntimeEnvironment.getApplication(), "root")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var nav: androidx.navigation.NavHostController? = null
        activity.setContent {
            val n = rememberNavController(); nav = n
            androidx.navigation.compose.NavHost(n, startDestination = "x") {
                androidx.navigation.compose.composable("x") {
                    val items = with(GalleryScreens) { vm.items.observe() }
                    Text("n=" + items.value?.size + " owner=" + androidx.compose.ui.platform.LocalLifecycleOwner.current.javaClass.simpleName + "/" + androidx.lifecycle.compose.LocalLifecycleOwner.current.javaClass.simpleName)
                }
            }
        }
        runCatching { waitFor { ComposeDriver.exists("a") } }
        val entry = nav!!.currentBackStackEntry!!
        val inner = entry.viewModelStore.keys().toString() + " " + entry.viewModelStore.keys().map { entry.viewModelStore.get(it) }.map { (it as? DrawingsViewModel)?.items?.value.toString() + " hasObs=" + (it as? DrawingsViewModel)?.items?.hasActiveObservers() + " obs=" + (it as? DrawingsViewModel)?.items?.hasObservers() }
        throw AssertionError(inner + ComposeDriver.screen() + " entry=" + nav?.currentBackStackEntry?.lifecycle?.currentState + " host=" + activity.lifecycle.currentState)
    }
}
