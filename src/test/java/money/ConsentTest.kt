/*
 * Runs consent gathering on a bare activity with no stored birth date or consent, and checks that
 * the birth-date gate opens first. The test drives the gate's pickers, confirms, and only after
 * the main looper drains checks that the completion callback ran and that the latest consent event
 * allows ad requests.
 */
package money

import android.app.Activity
import android.widget.Button
import android.widget.NumberPicker
import androidx.core.content.edit
import app.ads2.ConsentState
import app.gallery.navigation.AppPrefs
import com.dalnono.lantalio.gallery.ConsentEvent
import com.dalnono.lantalio.main.BirthdateActivity
import com.dalnono.sketchbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Before
    fun newInstall() {
        AppPrefs.prefs.edit { clear() }
        // Clearing the preferences and this stored consent status makes each test a fresh install,
        // which is what sends gathering to the age gate.
        consentState.consentInformation.a.b.edit { remove("consent_status") }
    }

    private val consentState get() = ConsentState.instance

    @Test
    fun consentWaitsForTheAgeGateThenAllowsAdsOutsideTheEea() {
        val gallery = Robolectric.buildActivity(Activity::class.java).setup().get()
        var gathered = false
        consentState.gatherConsent(gallery) { gathered = true }

        // No birth date yet: the age gate opens first.
        val started = shadowOf(gallery).nextStartedActivity
        assertEquals(BirthdateActivity::class.java.name, started.component!!.className)
        val gate = Robolectric.buildActivity(BirthdateActivity::class.java, started).setup().get()
        val year = gate.findViewById<NumberPicker>(R.id.yearPicker)
        val continueButton = gate.findViewById<Button>(R.id.continueButton)
        // The newest selectable year is the current year minus three.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 3, year.maxValue)
        assertFalse(continueButton.isEnabled)

        year.value = year.maxValue - 20
        // Setting the value from code does not fire the picker's listener, so the change is
        // reported by hand; this report is what enables the button.
        shadowOf(year).onValueChangeListener.onValueChange(year, year.maxValue, year.value)
        assertTrue(continueButton.isEnabled)
        gate.findViewById<NumberPicker>(R.id.monthPicker).value = 2
        gate.findViewById<NumberPicker>(R.id.dayPicker).value = 31
        continueButton.performClick()
        assertTrue(gate.isFinishing)
        assertEquals(year.value, AppPrefs.prefs.getInt("birthdate_year", 0))
        // The day was set to 31 but is stored as 28 or 29, so the gate clamps it to the month's
        // length. The range covers leap and common years, since the chosen year (current minus 23)
        // moves with the clock.
        assertTrue(AppPrefs.prefs.getInt("birthdate_day", 0) in 28..29)

        // The gathering goes on: outside the EEA consent is not required and ads may be requested.
        ShadowLooper.idleMainLooper()
        assertTrue(gathered)
        // The replay cache gives the latest emitted event without collecting the flow.
        assertEquals(ConsentEvent.CanRequestAds, consentState.consentEventFlow.replayCache.last())
        assertTrue(consentState.consentInformation.canRequestAds())
    }
}
