/*
 * Drives the app's ad and reward flows under Robolectric: banner loading, full-screen ads on
 * request and on app return, the shared interval rule sets, and rewarded ads with their timed
 * access. Each test calls the real controllers on the main thread and idles the main looper after
 * every launch or tap, so queued callbacks run before the assertions. Results are read from shared
 * preferences, the global foreground counter, the latest dialog and the log. Preferences and the
 * consent status are reset before each test, and the premium state is set explicitly because it is
 * a shared global value that persists between tests.
 */
package money

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.edit
import ads.fullscreen.ConditionRules
import ads.fullscreen.SupplierCondition
import app.actions.ActionTask
import app.ads2.BannerAdController
import app.ads2.ConsentState
import app.ads2.ForegroundTracker
import app.billing2.getPremiumState
import app.config.RewardedAdController
import app.gallery.navigation.AppPrefs
import app.rewardads.showRewardedAd
import app.ui.UiUtils
import bannerads.BannerAdFactory
import com.dalnono.lantalio.MyApplication
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Runs before every test so each one starts like a fresh install: impression counts and
     * interval settings are gone, and with no stored consent status, ads are not requested until
     * allowAds is called.
     */
    @Before
    fun newInstall() {
        AppPrefs.prefs.edit { clear() }
        ConsentState.instance.consentInformation.a.b.edit { remove("consent_status") }
    }

    /** Consent gathered outside the EEA: ads may be requested. */
    private fun allowAds() = ConsentState.instance.consentInformation.a.b.edit { putInt("consent_status", 1) }

    /** The stand-in SDK's full-screen placeholder: its Close button, as the user taps it. */
    private fun closeTheAd() {
        // Full-screen ads appear as dialogs, so the newest one must still be showing; otherwise
        // the tap below would land on a dismissed ad.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        (dialog.window!!.decorView.touchables.single { it is Button } as Button).performClick()
        // Idling lets the dismissal callbacks run, so done, earned and the foreground count are
        // updated before the caller checks them.
        ShadowLooper.idleMainLooper()
    }

    private fun offline() {
        // With the active network set to null, the connectivity manager reports no connection,
        // which makes the load paths fail as offline.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    @Test
    fun bannerLoadsOnceConsentAllowsAndFillsExceptOffline() {
        // A plain ComponentActivity is enough to host the banner view; setup moves it through its
        // lifecycle.
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val (adView, adSize) = BannerAdFactory.create(activity)
        val placeholder = View(activity)
        val controller = BannerAdController(adView, adSize, "unit", placeholder)
        // The controller is enabled and the user is not premium, so only consent and the network
        // decide whether it loads.
        controller.enabled = true
        getPremiumState.value = false

        // Without stored consent, the load returns without a request: nothing is left pending and
        // the ad view gets no child.
        MainScope().launch { controller.load() }
        ShadowLooper.idleMainLooper()
        assertFalse(controller.pending)
        assertEquals(0, adView.childCount)

        allowAds()
        offline()
        MainScope().launch { controller.load() }
        ShadowLooper.idleMainLooper()
        // Offline the load fails: the placeholder stays and a later call may try again.
        assertFalse(controller.pending)
        assertFalse(controller.done)
        assertEquals(View.VISIBLE, placeholder.visibility)

        // A connected Wi-Fi network is restored so the third load can succeed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Four banners seen before: this one's impression is the fifth, a milestone that is logged.
        AppPrefs.prefs.edit { putInt("banner_ad_impressions_count", 4) }
        MainScope().launch { controller.load() }
        ShadowLooper.idleMainLooper()
        assertTrue(controller.done)
        assertEquals(View.GONE, placeholder.visibility)
        // A filled banner adds one TextView reading "Ad" to the ad view.
        assertEquals("Ad", (adView.getChildAt(0) as TextView).text)
        assertEquals(5, AppPrefs.prefs.getInt("banner_ad_impressions_count", 0))
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("banner_impressions_reached_5 ") })

        // Release marks the controller destroyed and empties the ad view.
        controller.release()
        assertTrue(controller.destroyed)
        assertEquals(0, adView.childCount)
    }

    @Test
    fun interstitialShowsOnceAPreloadWasAskedForUntilDismissedAndKeepsItsRules() {
        // The drawing page asks for the ads (B1_2.T): its onDone is handed on through SwitchTask 13.
        val activity = Robolectric.buildActivity(CompactDrawingActivity::class.java).get()
        // The interval supplier returns 60 000 ms, one minute; showing an ad resets the condition,
        // so isSatisfied turns false until that minute has passed.
        val condition = SupplierCondition { 60_000L }
        var done = 0
        // The foreground count is global and may carry counts from earlier tests, so the checks
        // compare against this baseline.
        val held = ForegroundTracker.activeCount
        getPremiumState.value = false
        UiUtils.adLoaded = false

        // No preload asked for yet: no ad.
        UiUtils.showAdIfAllowed(activity, condition) { done++ }
        // When no ad is shown, onDone runs at once, so done counts every call whether or not an ad
        // appeared.
        assertEquals(1, done)
        com.bumptech.glide.c_2.S()
        // A premium user gets no ad either, and the callback runs straight away, which brings done
        // to 2.
        getPremiumState.value = true
        UiUtils.showAdIfAllowed(activity, condition) { done++ }
        assertEquals(2, done)

        getPremiumState.value = false
        UiUtils.showAdIfAllowed(activity, condition) { done++ }
        ShadowLooper.idleMainLooper()
        // Shown: the interval restarts, the ad holds the foreground, and the page waits for it.
        assertEquals(2, done)
        assertFalse(condition.isSatisfied)
        assertEquals(held + 1, ForegroundTracker.activeCount)
        // Closing the ad releases its foreground hold and runs the deferred onDone, which brings
        // done to 3.
        closeTheAd()
        assertEquals(3, done)
        assertEquals(held, ForegroundTracker.activeCount)

        // Within the interval no ad is asked for.
        UiUtils.showAdIfAllowed(activity, condition) { done++ }
        assertEquals(4, done)
        // nor on the app's return: its interval also counts from this ad.
        val shown = ShadowDialog.getLatestDialog()
        // The activity is wrapped in an ObjectRef, as the task takes it, and the task is invoked
        // directly to stand for the app coming back.
        ActionTask(22, kotlin.jvm.internal.Ref.ObjectRef<Activity>().apply { element = activity }, RuntimeEnvironment.getApplication() as MyApplication).invoke()
        ShadowLooper.idleMainLooper()
        // The same dialog as before shows that no new ad was opened.
        assertSame(shown, ShadowDialog.getLatestDialog())
    }

    @Test
    fun appReturnShowsThePreloadedInterstitialThenWaitsItsIntervalAndOfflineShowsNone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val application = RuntimeEnvironment.getApplication() as MyApplication
        getPremiumState.value = false
        com.bumptech.glide.d_2.d = 0L
        val held = ForegroundTracker.activeCount
        // Runs the app-return task, then idles so that any ad dialog it opens is already showing
        // when the assertions run.
        val appReturns = {
            ActionTask(22, kotlin.jvm.internal.Ref.ObjectRef<Activity>().apply { element = activity }, application).invoke()
            ShadowLooper.idleMainLooper()
        }

        appReturns()
        assertEquals(held + 1, ForegroundTracker.activeCount)
        closeTheAd()
        assertEquals(held, ForegroundTracker.activeCount)
        val shown = ShadowDialog.getLatestDialog()

        // Within the interval (a minute by default) no ad; past it, offline, the preload holds none.
        appReturns()
        com.bumptech.glide.d_2.d = 0L
        offline()
        appReturns()
        // The same dialog and the baseline foreground count mean that neither the return within
        // the interval nor the offline one showed an ad.
        assertSame(shown, ShadowDialog.getLatestDialog())
        assertEquals(held, ForegroundTracker.activeCount)
    }

    @Test
    fun ruleSetsShareTheirBaseConditionAndTakeTheRemoteIntervalsInMinutes() {
        // The remote value of 1.5 minutes becomes 1.5 × 60 000 = 90 000 ms for the strict set's
        // interval condition.
        AppPrefs.prefs.edit { putFloat("app_open_min_interval_minutes_nov26", 1.5f) }
        assertEquals(90_000L, (ConditionRules.strictCondition.conditions[1] as SupplierCondition).interval.invoke())
        // With fresh preferences and no ad shown yet, the medium set is already satisfied.
        assertTrue(ConditionRules.mediumCondition.isSatisfied)
        // An app-open ad resets the strict set, whose 30 s base the medium and lenient sets share.
        ConditionRules.strictCondition.reset()
        assertFalse(ConditionRules.mediumCondition.isSatisfied)
        assertFalse(ConditionRules.lenientCondition.isSatisfied)
    }

    @Test
    fun rewardedAdRewardsOnlyWhenShownToTheEndAndItsAccessEndsThirtyMinutesAfterTheReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var earned = 0
        var done = 0
        // showRewardedAd suspends, so it is launched in MainScope and the looper is idled; the ad
        // then stays open, and done is still 0 until it is closed.
        MainScope().launch { showRewardedAd(activity, { earned++ }, { done++ }) }
        ShadowLooper.idleMainLooper()
        assertEquals(0, done)
        // Closing through the button counts as watching to the end, which gives one reward and one
        // done.
        closeTheAd()
        assertEquals(1, earned)
        assertEquals(1, done)

        // Left before its end (back): no reward.
        MainScope().launch { showRewardedAd(activity, { earned++ }, { done++ }) }
        ShadowLooper.idleMainLooper()
        // Cancelling the dialog acts like the back button, so done grows but earned does not.
        ShadowDialog.getLatestDialog().cancel()
        ShadowLooper.idleMainLooper()
        assertEquals(1, earned)
        assertEquals(2, done)

        // Offline no ad loads: done, no reward.
        offline()
        MainScope().launch { showRewardedAd(activity, { earned++ }, { done++ }) }
        ShadowLooper.idleMainLooper()
        assertEquals(1, earned)
        assertEquals(3, done)

        // The last reward is set ten minutes in the past, so twenty of its thirty minutes of
        // access remain and the state is still true.
        AppPrefs.prefs.edit { putLong("last_rewarded_ad_time", System.currentTimeMillis() - 10 * 60_000L) }
        RewardedAdController.scheduleCooldown()
        assertEquals(true, RewardedAdController.getCooldownState().value)
        // Idling 21 minutes passes the 20 minutes that remain, so the scheduled end sets the
        // cooldown state to false.
        ShadowLooper.idleMainLooper(21, java.util.concurrent.TimeUnit.MINUTES)
        assertEquals(false, RewardedAdController.getCooldownState().value)
    }
}
