package gallery

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.content.edit
import app.ads2.ConsentState
import app.gallery.navigation.AppPrefs
import com.dalnono.lantalio.gallery.ConsentEvent
import com.dalnono.lantalio.gallery.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The consent form on the gallery (money part; in gallery/ for a JVM of its own, as the gallery's tests). */
@RunWith(RobolectricTestRunner::class)
class ConsentFormTest {
    @Test
    fun aUserInTheEeaIsShownTheConsentFormOnTheGalleryAndConsentIsObtained() {
        AppPrefs.prefs.edit { putInt("birthdate_year", 1990) }
        // A user in the EEA: the stand-in SDK keeps the status it finds stored.
        val consentState = ConsentState.instance
        consentState.consentInformation.a.b.edit { putInt("consent_status", 2) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // The gathered consent requires the form: the gallery shows it.
        assertEquals(ConsentEvent.ConsentRequired, consentState.consentEventFlow.replayCache.last())
        assertFalse(consentState.consentInformation.canRequestAds())

        val form = ShadowDialog.getLatestDialog() as AlertDialog
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ConsentEvent.ConsentObtained, consentState.consentEventFlow.replayCache.last())
        assertEquals(true, consentState.consentStatus.value)
        // One answer was asked for: no other form is left up (the gallery's consent flow runs from its start, its
        // resume and its destination, and each sees the form required).
        assertFalse(ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing })

        // The next start keeps the choice: no form.
        val shown = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertFalse(ShadowDialog.getShownDialogs().drop(shown).any { it is AlertDialog })
        assertEquals(true, consentState.consentInformation.canRequestAds())
    }

    @Test
    fun theGallerysConsentFlowKeepsOneCollectorThroughPausesAndResumes() {
        AppPrefs.prefs.edit { putInt("birthdate_year", 1990) }
        val consentState = ConsentState.instance
        // A user in the EEA who has not answered yet (no ads are asked for, as in the test above).
        consentState.consentInformation.a.b.edit { putInt("consent_status", 2) }
        val gallery = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val collectors = consentState.consentEventFlow.subscriptionCount.value
        // Put in the background and brought back a few times: its consent flow restarts, and still one collector listens.
        repeat(3) {
            gallery.pause().resume()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(collectors, consentState.consentEventFlow.subscriptionCount.value)
        gallery.pause().stop().destroy()
        // The time spent here is not counted for the test above (its gallery would ask for a rating).
        AppPrefs.prefs.edit { remove("cumulative_engagement_time") }
    }
}
