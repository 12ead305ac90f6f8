package money

import android.app.Activity
import android.view.View
import androidx.core.content.edit
import ads.fullscreen.ConditionRules
import ads.fullscreen.SupplierCondition
import adgate.AdGate
import app.ads2.BannerAdController
import app.ads2.ConsentState
import app.ads2.ForegroundTracker
import app.billing2.getPremiumState
import app.config.RewardedAdController
import app.gallery.navigation.AppPrefs
import app.rewardads.showRewardedAd
import bannerads.BannerAdFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun newInstall() {
        AppPrefs.prefs.edit { clear() }
        ConsentState.instance.consentInformation.a.b.edit { remove("consent_status") }
    }

    /** Consent gathered outside the EEA: ads may be requested. */
    private fun allowAds() = ConsentState.instance.consentInformation.a.b.edit { putInt("consent_status", 1) }

    @Test
    fun bannerLoadsOnlyOnceConsentAllowsAndNeverFills() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (adView, adSize) = BannerAdFactory.create(activity)
        val placeholder = View(activity)
        val controller = BannerAdController(adView, adSize, "unit", placeholder)
        getPremiumState.value = false

        controller.loadIfNotLoadedYet()
        ShadowLooper.idleMainLooper()
        assertFalse(controller.pending)

        allowAds()
        controller.loadIfNotLoadedYet()
        ShadowLooper.runUiThreadTasks()
        // The request is out; it comes back with no fill, so a later call may try again.
        ShadowLooper.idleMainLooper()
        assertFalse(controller.pending)
        assertFalse(controller.done)
        assertEquals(View.VISIBLE, placeholder.visibility)

        controller.release()
        assertTrue(controller.destroyed)
    }

    @Test
    fun interstitialRunsOnDoneWhenNoneIsShownAndKeepsItsRules() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        allowAds()
        val condition = SupplierCondition { 60_000L }
        var done = 0

        getPremiumState.value = true
        AdGate.showAdIfAllowed(activity, condition) { done++ }
        assertEquals(1, done)

        getPremiumState.value = false
        AdGate.showAdIfAllowed(activity, condition) { done++ }
        ShadowLooper.idleMainLooper()
        assertEquals(2, done)
        // No ad was shown: the interval was not restarted and nothing holds the foreground for it.
        assertTrue(condition.isSatisfied)
        assertFalse(ForegroundTracker.foregroundState.value as Boolean)

        condition.reset()
        AdGate.showAdIfAllowed(activity, condition) { done++ }
        assertEquals(3, done)
    }

    @Test
    fun ruleSetsShareTheirBaseCondition() {
        assertTrue(ConditionRules.mediumCondition.isSatisfied)
        // An app-open ad resets the strict set, whose 30 s base the medium and lenient sets share.
        ConditionRules.strictCondition.reset()
        assertFalse(ConditionRules.mediumCondition.isSatisfied)
        assertFalse(ConditionRules.lenientCondition.isSatisfied)
    }

    @Test
    fun rewardedAdCooldownEndsThirtyMinutesAfterTheReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var earned = false
        var done = false
        MainScope().launch { showRewardedAd(activity, { earned = true }, { done = true }) }
        ShadowLooper.idleMainLooper()
        assertTrue(done)
        assertFalse(earned)

        AppPrefs.prefs.edit { putLong("last_rewarded_ad_time", System.currentTimeMillis() - 10 * 60_000L) }
        RewardedAdController.scheduleCooldown()
        assertEquals(true, RewardedAdController.getCooldownState().value)
        ShadowLooper.idleMainLooper(21, java.util.concurrent.TimeUnit.MINUTES)
        assertEquals(false, RewardedAdController.getCooldownState().value)
    }
}
