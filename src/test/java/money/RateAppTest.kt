package money

import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.edit
import app.drawings.DrawingsViewModel
import app.gallery.navigation.AppPrefs
import com.dalnono.lantalio.gallery.rateapp.RateAppDialog
import com.dalnono.lantalio.gallery.rateapp.RateAppPrompt
import com.dalnono.lantalio.gallery.rateapp.RateAppResponse
import com.dalnono.lantalio.gallery.rateapp.shouldAskForRating
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RateAppTest {
    @Before
    fun newInstall() = AppPrefs.prefs.edit { clear() }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> mutableListOf<SemanticsNode>().also { list ->
            fun walk(node: SemanticsNode) { list += node; node.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the clickable node that shows the text (or is described by it). */
    private fun click(label: String) {
        ShadowLooper.idleMainLooper()
        val all = nodes(ShadowDialog.getLatestDialog().window!!.decorView)
        fun shows(node: SemanticsNode): Boolean =
            label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } ||
                label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                node.children.any(::shows)
        val target = all.first { it.config.contains(SemanticsActions.OnClick) && shows(it) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        // (a frame's time, for the recomposition)
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test
    fun theMultiStepDialogAsksFirstThenRatesOrSendsFeedback() {
        AppPrefs.prefs.edit { putBoolean("multi_step_rate_app", true) }
        val answers = mutableListOf<RateAppResponse>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RateAppDialog { answers += it } }
        click("Yes!")
        click("5")
        click("Rate")
        click("Feedback")
        assertEquals(listOf(RateAppResponse.Rate, RateAppResponse.SendFeedback), answers)
    }

    @Test
    fun notEnjoyingTheAppEndsAtTheFirstStep() {
        AppPrefs.prefs.edit { putBoolean("multi_step_rate_app", true) }
        val answers = mutableListOf<RateAppResponse>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RateAppDialog { answers += it } }
        click("Not really")
        assertEquals(listOf(RateAppResponse.NotEnjoyingTheApp), answers)
    }

    @Test
    fun theAppAsksAgainOnlyAfterTheIntervalAndNeverAfterRatingOrFeedback() {
        val prefs = AppPrefs.prefs
        assertTrue(shouldAskForRating(prefs, 1_000L))
        prefs.edit { putString("rate_app_response", "Exit"); putLong("rate_app_response_time", 1_000L); putLong("app_rating_reask_interval_ms", 600_000L) }
        assertFalse(shouldAskForRating(prefs, 500_000L))
        assertTrue(shouldAskForRating(prefs, 601_000L))
        prefs.edit { putString("rate_app_response", "SendFeedback") }
        assertFalse(shouldAskForRating(prefs, 10_000_000L))
    }

    /** The gallery's rating request (RateAppPrompt) with the gallery's view model, on an activity. */
    private fun prompt(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = DrawingsViewModel(activity.application, "root")
        activity.setContent { RateAppPrompt(viewModel) }
        return activity
    }

    @Test
    fun feedbackAsksConsentThenOpensTheMailChooserWithTheFeedbackMail() {
        val activity = prompt()
        click("Feedback")
        assertEquals("SendFeedback", AppPrefs.prefs.getString("rate_app_response", null))
        assertEquals(1, AppPrefs.prefs.getInt("rate_app_asking_attempts_count", 0))
        assertNull(shadowOf(activity).nextStartedActivity)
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
        assertEquals("Hi,\n\nI have some feedback regarding the app...", mail.getStringExtra(Intent.EXTRA_TEXT))
        ShadowLooper.idleMainLooper()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(shouldAskForRating())
    }

    @Test
    fun rateOpensTheStoreListingInThePlayStore() {
        val activity = prompt()
        click("Rate")
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
        assertEquals("Rate", AppPrefs.prefs.getString("rate_app_response", null))
    }
}
