/*
 * Turns the SDK's callback-based rewarded-ad load into a coroutine suspension, then shows the ad
 * from the UI thread. A failed load resumes with null and ends at once in onDone. While the ad is
 * up, ForegroundTracker's foreground is held: it is acquired just before show, and both the
 * dismiss and the failed-to-show callbacks release it before calling onDone.
 */
package app.rewardads

import android.app.Activity
import app.ads2.ForegroundTracker
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

const val REWARDED_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

/**
 * Loads and shows a rewarded ad. onRewardEarned runs when the user has earned the reward; onDone
 * runs when no ad could be loaded or shown, or after the ad is dismissed. Both run on the main
 * thread.
 */
suspend fun showRewardedAd(activity: Activity, onRewardEarned: () -> Unit, onDone: () -> Unit) {
    // The suspension ends at whichever load callback fires: onAdLoaded resumes with the ad and
    // onAdFailedToLoad with null, which is why ad is nullable below.
    val ad = suspendCoroutine { continuation ->
        RewardedAd.load(AdRequest.Builder(REWARDED_AD_UNIT_ID).build(), object : AdLoadCallback<RewardedAd> {
            override fun onAdLoaded(ad: RewardedAd) {
                continuation.resume(ad)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                continuation.resume(null)
            }
        })
    }
    if (ad == null) {
        activity.runOnUiThread { onDone() }
        return
    }
    ad.adEventCallback = object : RewardedAdEventCallback {
        override fun onAdDismissedFullScreenContent() {
            activity.runOnUiThread {
                ForegroundTracker.releaseForeground()
                onDone()
            }
        }

        override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
            activity.runOnUiThread {
                ForegroundTracker.releaseForeground()
                onDone()
            }
        }
    }
    // acquireForeground runs right before show so that the release in either end callback balances
    // it; the reward callback posts onRewardEarned to the UI thread on its own and releases
    // nothing.
    activity.runOnUiThread {
        ForegroundTracker.acquireForeground()
        ad.show(activity) { activity.runOnUiThread { onRewardEarned() } }
    }
}
