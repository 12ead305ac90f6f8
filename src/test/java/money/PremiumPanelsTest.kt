package money

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads.rewardAdCooldown
import app.billing2.getPremiumState
import app.brushes.BrushesController
import app.config.RewardedAdController
import app.gallery.navigation.AppPrefs
import app.premium.PremiumAccessBinding
import app.work.database.WorkSchemaHolder
import app.actions.ToolPanelController
import app.drawing.controls.ComposeController
import drawingtest.DrawingPageTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Job
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import remoteconfig.RemoteFlags
import sketchbook.shadows.ShadowPlayStore
import java.util.concurrent.TimeUnit

/**
 * The drawing page's premium-access banner, the premium plans sheet its Subscribe opens (with the store's plans) and
 * the watch-ad panel, on the page as the gallery opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumPanelsTest {
    /** The free access the app gives itself at its start (the test ends it). */
    @org.junit.After
    fun freeAccess() {
        RemoteFlags.values.edit().putBoolean("free_access_to_all_features_oct_2026", true).commit()
        // and no rewarded access left for the next test
        AppPrefs.prefs.edit().remove("last_rewarded_ad_time").commit()
        RewardedAdController.scheduleCooldown()
    }

    private fun network(validated: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The Compose root under a view: the page's ComposeView's, or a dialog's (the plans sheet's window). */
    private fun root(view: View): SemanticsNode? = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun click(view: View, label: String, idle: Boolean = true) {
        val root = root(view)!!
        fun shows(node: SemanticsNode): Boolean = label in texts(node)
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick) && shows(node)) node else node.children.firstNotNullOfOrNull(::find)
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        if (idle) ShadowLooper.idleMainLooper()
    }

    /**
     * Runs the page for n seconds, a second at a time. Compose's global snapshot manager posts its apply
     * notifications on the first test's dispatcher only: they are sent here, so that the state the page
     * writes outside Compose recomposes.
     */
    private fun seconds(n: Int) = repeat(n) {
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun aLockedToolShowsBothPanelsAndAWatchedRewardedAdOpensThePremiumFeaturesForItsTime() {
        // Remote config's value: the free access the app sets for itself at the start is over (in the
        // preferences the page reads the flag from).
        RemoteFlags.values.edit().putBoolean("free_access_to_all_features_oct_2026", false).commit()
        // A user who never bought premium nor watched an ad (earlier tests in this JVM may have).
        AppPrefs.prefs.edit().remove("has_premium_access_jun_2026").remove("last_rewarded_ad_time").commit()
        getPremiumState.value = false
        RewardedAdController.scheduleCooldown()
        network(validated = true)
        val page = DrawingPageTest.openPage("panels")
        val activity = page.get()
        ShadowLooper.idleMainLooper()
        val controllers = activity.childListeners.value as List<*>
        val panel = controllers.filterIsInstance<ToolPanelController>().single { it.kind == 2 }
        val panelView = (panel.binding as WorkSchemaHolder).delegate as ComposeView
        val bannerView = (controllers.filterIsInstance<ComposeController>().single { it.type == 4 }.binding as PremiumAccessBinding).composeView
        val brushes = controllers.filterIsInstance<BrushesController>().single()
        assertEquals(View.GONE, panelView.visibility)
        assertEquals(View.GONE, bannerView.visibility)
        assertFalse(brushes.buildBrushSets().any { it.name == "Smudges" })
        assertEquals(View.GONE, brushes.binding.settingsPanel.smudgeButton.visibility)

        // A locked tool picked without access raises the page's premium lock.
        activity.binding.fillToolIcon.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, panelView.visibility)
        assertEquals(View.VISIBLE, bannerView.visibility)

        // The banner's Subscribe opens the premium plans sheet. The price variant the app sets at its
        // start (remote config's, BASELINE) sells premium_access's monthly and yearly plans, each shown
        // with the store's price; both plans have a free week, so the button starts the free trial.
        click(bannerView, "Subscribe")
        val sheet = ShadowDialog.getLatestDialog()
        val sheetTexts = texts(root(sheet.window!!.decorView)!!)
        assertEquals(sheetTexts.toString(), listOf("\$4.99 / P1M", "\$29.99 / P1Y"), sheetTexts.filter { " / P" in it })
        assertTrue(sheetTexts.toString(), "Premium access" in sheetTexts && "Start free trial" in sheetTexts)
        // The trial opens the store's purchase flow on the selected plan's trial offer, which the user backs out of: no premium.
        val opened = ShadowPlayStore.openedOffers.size
        click(sheet.window!!.decorView, "Start free trial")
        assertEquals(listOf("monthly-free-trial"), ShadowPlayStore.openedOffers.drop(opened))
        assertEquals(false, getPremiumState.value)
        assertFalse(AppPrefs.prefs.getBoolean("has_premium_access_jun_2026", false))
        assertTrue(sheet.isShowing)
        (sheet as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(sheet.isShowing)

        // Offline: no ad is tried, and the request waits 20 s. Back online, once the wait is over, the
        // button shows the rewarded ad; watched to the end it gives 30 minutes of premium features.
        // (A frame a second while the spinners turn, to keep the frames few.)
        val frameDelay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofSeconds(1))
        // A frame only as the clock is moved on: a frame that moved it itself would call for the next one at once
        // while a spinner turns, and the main looper would never be idle.
        ShadowChoreographer.setPaused(true)
        network(validated = false)
        click(panelView, "Watch an ad", idle = false)
        assertEquals(null, panel.stateHolder)
        assertTrue(activity.viewModel.rewardAdCooldown.value!! > 0)
        network(validated = true)
        seconds(21)
        click(panelView, "Watch an ad", idle = false)
        seconds(1)
        assertTrue((panel.savedState as MutableState<Boolean>).value)
        (ShadowDialog.getLatestDialog().window!!.decorView.touchables.single { it is Button } as Button).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue((panel.stateHolder as Job).isCompleted)
        assertFalse((panel.savedState as MutableState<Boolean>).value)
        assertEquals(true, RewardedAdController.getCooldownState().value)
        assertEquals(false, getPremiumState.value)
        assertEquals(View.GONE, panelView.visibility)
        assertEquals(1f, activity.findViewById<View>(com.dalnono.sketchbook.R.id.fillToolIcon).alpha, 0.001f)
        assertTrue(brushes.buildBrushSets().any { it.name == "Smudges" })
        activity.binding.addImageIcon.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ImageImportDialog"))
        page.pause().stop().destroy()
        ShadowChoreographer.setFrameDelay(frameDelay)
        ShadowChoreographer.setPaused(false)

        // A page opened during the access offers the smudge brush type.
        val next = DrawingPageTest.openPage("smudge")
        val nextBrushes = (next.get().childListeners.value as List<*>).filterIsInstance<BrushesController>().single()
        assertEquals(View.VISIBLE, nextBrushes.binding.settingsPanel.smudgeButton.visibility)
        next.pause().stop().destroy()
    }
}
