package money

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.edit
import app.gallery.navigation.AppPrefs
import com.dalnono.lantalio.gallery.rateapp.RateAppDialog
import com.dalnono.lantalio.gallery.rateapp.RateAppResponse
import com.dalnono.lantalio.gallery.rateapp.shouldAskForRating
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        ShadowLooper.idleMainLooper()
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
}
