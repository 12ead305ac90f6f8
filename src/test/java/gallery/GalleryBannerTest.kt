package gallery

import android.widget.Button
import androidx.startup.InitializationProvider
import app.ads2.ForegroundTracker
import com.dalnono.lantalio.gallery.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The gallery's banner follows the app's foreground state (money part; in gallery/ for a JVM of its own, as the gallery's tests). */
@RunWith(RobolectricTestRunner::class)
class GalleryBannerTest {
    @Test
    fun theGalleryBannerIsResumedWhileTheAppIsInTheForeground() {
        // The host's start of the manifest's providers, which Robolectric leaves out: androidx.startup
        // starts ProcessLifecycleOwner, the app's foreground state.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dalnono.sketchbook.androidx-startup")
        val gallery = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // The app's start shows its interstitial (ActionTask 22), which holds the foreground until it is closed.
        (ShadowDialog.getLatestDialog().window!!.decorView.touchables.single { it is Button } as Button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, ForegroundTracker.foregroundFlow.value)
        assertEquals(true, gallery.get().adViewController.resumed)

        gallery.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(false, ForegroundTracker.foregroundFlow.value)
        gallery.destroy()
    }
}
