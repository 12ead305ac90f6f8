package gallery

import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.core.content.edit
import androidx.startup.InitializationProvider
import app.ads2.ConsentState
import app.gallery.navigation.AppPrefs
import app.ui.UiUtils
import com.dalnono.lantalio.main.BirthdateActivity
import com.dalnono.sketchbook.R
import app.ads2.ForegroundTracker
import com.dalnono.lantalio.gallery.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The gallery's banner loads on its grid once consent allows ads, follows the app's foreground state, is off on the premium-access page and goes once premium is bought (money part; in gallery/ for a JVM of its own, as the gallery's tests). */
@RunWith(RobolectricTestRunner::class)
class GalleryBannerTest {
    @Test
    fun theGalleryBannerLoadsOnceConsentAllowsIsResumedWhileTheAppIsInTheForegroundAndGoesOnceBought() {
        // The host's start of the manifest's providers, which Robolectric leaves out: androidx.startup
        // starts ProcessLifecycleOwner, the app's foreground state.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dalnono.sketchbook.androidx-startup")
        // A new user outside the EEA: consent lets ads be requested once the age gate is passed.
        ConsentState.instance.consentInformation.a.b.edit { putInt("consent_status", 1) }
        val gallery = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // The app's start shows its interstitial (ActionTask 22), which holds the foreground until it is closed.
        (ShadowDialog.getLatestDialog().window!!.decorView.touchables.single { it is Button } as Button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, ForegroundTracker.foregroundFlow.value)
        assertEquals(true, gallery.get().adViewController.resumed)
        val ageGateController = Robolectric.buildActivity(BirthdateActivity::class.java, shadowOf(gallery.get()).nextStartedActivity).setup()
        val ageGate = ageGateController.get()
        val year = ageGate.findViewById<NumberPicker>(R.id.yearPicker)
        year.value = year.maxValue - 20
        shadowOf(year).onValueChangeListener.onValueChange(year, year.maxValue, year.value)
        ageGate.findViewById<Button>(R.id.continueButton).performClick()
        ageGateController.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        // On the gallery's grid the banner loads (the stand-in's "Ad").
        assertEquals(true, gallery.get().adViewController.done)
        // Each time the consent flow allows ads (here on the gallery's resume), the banner's job also asks for the
        // interstitial's preload (SuspendTask 3).
        UiUtils.adLoaded = false
        gallery.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(true, UiUtils.adLoaded)

        // Unpaid, back from Home (an interstitial shown just now) a day after the last premium upsell: SuspendTask 10 raises the
        // upsell, and on a phone the gallery opens its premium-access page (AsyncWorker 0), where the banner is off and the sheet
        // shows the plans the store gives for the price variant in force (BASELINE, set at each start that uses remote config):
        // the monthly and yearly subscriptions, each with its free trial; back pops it.
        com.bumptech.glide.d_2.d = System.currentTimeMillis()
        AppPrefs.prefs.edit { putLong("last_premium_access_upsell_time", System.currentTimeMillis() - 24 * 3600_000L) }
        gallery.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        gallery.restart().resume()
        waitFor { !gallery.get().adViewController.enabled && !ComposeDriver.exists("Gallery") && ComposeDriver.exists("\$4.99 / P1M") }
        assertEquals(true, ComposeDriver.exists("\$29.99 / P1Y"))
        assertEquals(true, ComposeDriver.exists("Start free trial"))
        gallery.get().onBackPressedDispatcher.onBackPressed()
        waitFor { gallery.get().adViewController.enabled && ComposeDriver.exists("Gallery") }

        // Premium bought in the store's own screen, which covers the gallery: back on the gallery the banner is gone.
        gallery.pause()
        money.DrawingPageAdsTest.buyPremium()
        gallery.resume()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, gallery.get().adViewController.adView.visibility)

        gallery.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(false, ForegroundTracker.foregroundFlow.value)
        gallery.destroy()
    }
}
