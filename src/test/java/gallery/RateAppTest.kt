/*
 * Tests the rate prompt on the gallery's start screen by checking the activities each answer
 * starts and the values it writes to AppPrefs. Each test begins with fresh storage and cleared
 * preferences, seeds an engagement time of 60 000 ms where it wants the prompt, then opens
 * MainActivity through gallery(). The three answers covered are Rate, Feedback followed by its
 * e-mail step, and "Not really" in the multi-step prompt. The first test also checks that no
 * prompt appears without seeded engagement time, or once the user has rated.
 */
package gallery

import android.content.Intent
import androidx.core.content.edit
import app.gallery.navigation.AppPrefs
import com.dalnono.lantalio.gallery.MainActivity
import gallery.ComposeDriver.click
import gallery.ComposeDriver.exists
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The rate prompt on the gallery's first screen, answered through LambdaDispatcher 6 (money part; in gallery/ for a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {
    @Before
    fun newInstall() {
        freshStorage()
        // Clearing the preferences means each test starts with no engagement time, no recorded
        // answer and no attempt count.
        AppPrefs.prefs.edit { clear() }
    }

    /**
     * The caller gets the controller so it can drive the activity's lifecycle itself.
     */
    private fun gallery(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { exists("Gallery") }
        // the consent flow opens the age gate first (no birth date is stored yet)
        while (shadowOf(controller.get()).nextStartedActivity != null) Unit
        return controller
    }

    @Test
    fun aNewUserIsNotAskedAndOneWhoSpentTimeInTheAppRatesInTheStore() {
        // With no engagement time stored, no prompt appears; this gallery is torn down before the
        // second launch.
        gallery().also { assertFalse(exists("Rate")) }.pause().stop().destroy()

        // 60 000 ms of engagement is enough for the next launch to show the prompt, as the wait
        // below expects.
        AppPrefs.prefs.edit { putLong("cumulative_engagement_time", 60_000L) }
        val controller = gallery()
        val activity = controller.get()
        waitFor { exists("Rate") }
        click("Rate")
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
        assertEquals("Rate", AppPrefs.prefs.getString("rate_app_response", null))
        // Showing and answering the prompt counts as one asking attempt.
        assertEquals(1, AppPrefs.prefs.getInt("rate_app_asking_attempts_count", 0))
        waitFor { !exists("Feedback") }
        // rated: not asked again
        controller.pause().stop().destroy()
        gallery().also { assertFalse(exists("Rate")) }
    }

    @Test
    fun feedbackAsksConsentThenOpensTheMailChooserWithTheFeedbackMail() {
        AppPrefs.prefs.edit { putLong("cumulative_engagement_time", 60_000L) }
        val activity = gallery().get()
        waitFor { exists("Feedback") }
        click("Feedback")
        assertEquals("SendFeedback", AppPrefs.prefs.getString("rate_app_response", null))
        // Feedback records its answer but starts nothing yet: the mail chooser waits for the
        // consent step's "Write e-mail".
        assertNull(shadowOf(activity).nextStartedActivity)
        waitFor { exists("Write e-mail") }
        click("Write e-mail")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Send Feedback via...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("feedback@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("App Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        waitFor { !exists("Write e-mail") }
    }

    @Test
    fun notEnjoyingTheAppEndsThePromptAtItsFirstStep() {
        // With the multi-step flag set, the prompt opens on a yes/no question and has no Feedback
        // button.
        AppPrefs.prefs.edit { putLong("cumulative_engagement_time", 60_000L); putBoolean("multi_step_rate_app", true) }
        val activity = gallery().get()
        waitFor { exists("Not really") }
        assertFalse(exists("Feedback"))
        click("Not really")
        waitFor { !exists("Yes!") }
        assertEquals("NotEnjoyingTheApp", AppPrefs.prefs.getString("rate_app_response", null))
        // "Not really" records its answer, closes the prompt and starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
