package money

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads.rewardAdCooldown
import app.billing2.getPremiumState
import app.config.RewardedAdController
import app.gallery.navigation.AppPrefs
import app.gate.DrawingGate
import app.premium.PremiumAccessBinding
import app.rewardads.PremiumAccessController
import app.rewardads.WatchAdPanelController
import drawingtest.DrawingPageTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import remoteconfig.RemoteFlags
import java.util.concurrent.TimeUnit

/** The drawing page's premium-access banner and watch-ad panel, on the page as the gallery opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumPanelsTest {
    private fun network(validated: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun click(view: ComposeView, label: String) {
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun shows(node: SemanticsNode): Boolean =
            label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || node.children.any(::shows)
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick) && shows(node)) node else node.children.firstNotNullOfOrNull(::find)
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aLockedFeatureShowsBothPanelsAndTheRewardedAdThatNeverFillsKeepsItLocked() {
        // Remote config's value: the free access the app sets for itself at the start is over (in the
        // preferences the page reads the flag from).
        RemoteFlags.values.edit().putBoolean("free_access_to_all_features_oct_2026", false).commit()
        // A user who never bought premium (earlier tests in this JVM may have).
        AppPrefs.prefs.edit().remove("has_premium_access_jun_2026").commit()
        getPremiumState.value = false
        network(validated = true)
        val page = DrawingPageTest.openPage("panels")
        val activity = page.get()
        ShadowLooper.idleMainLooper()
        val controllers = activity.childListeners.value as List<*>
        val panel = controllers.filterIsInstance<WatchAdPanelController>().single()
        val panelView = (panel.binding as PremiumAccessBinding).composeView
        val bannerView = (controllers.filterIsInstance<PremiumAccessController>().single().binding as PremiumAccessBinding).composeView
        assertEquals(View.GONE, panelView.visibility)
        assertEquals(View.GONE, bannerView.visibility)

        // A locked brush picked without access raises the page's premium lock (as BrushPanelAction does).
        DrawingGate.getGateState(activity.viewModel).value = true
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, panelView.visibility)
        assertEquals(View.VISIBLE, bannerView.visibility)

        // The rewarded ad is asked for and the flow ends without fill: no reward, still locked.
        click(panelView, "Watch an ad")
        val adJob = panel.stateHolder!!
        assertTrue(adJob.isCompleted)
        assertFalse(panel.savedState.value)
        assertEquals(false, RewardedAdController.getCooldownState().value)
        assertEquals(false, getPremiumState.value)
        assertEquals(View.VISIBLE, panelView.visibility)
        assertEquals(0.48f, activity.findViewById<View>(com.dalnono.sketchbook.R.id.fillToolIcon).alpha, 0.001f)

        // Offline: no ad is tried, and the button waits 20 s before the next try.
        network(validated = false)
        click(panelView, "Watch an ad")
        assertSame(adJob, panel.stateHolder)
        assertTrue(activity.viewModel.rewardAdCooldown.value!! > 0)
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS)
        assertEquals(0, activity.viewModel.rewardAdCooldown.value)
        page.pause().stop().destroy()
    }
}
