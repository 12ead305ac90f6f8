package app.ads2

import android.view.View
import app.billing2.getPremiumState
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import app.work.database.WorkSchemaHolder
import app.coroutines.BaseContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Loads the banner of one screen into its AdView, once. The placeholder stands in the banner's
 * place until an ad has loaded, and goes for a premium user. Nothing loads for a premium user, before consent lets ads be
 * requested, while the screen has disabled it (enabled) or while the app is not in the
 * foreground (resumed); each load call shows a loaded banner only while it is enabled and the
 * user is unpaid.
 */
class BannerAdController(
    @JvmField val adView: AdView,
    @JvmField val adSize: AdSize,
    @JvmField val adUnitId: String,
    @JvmField val placeholder: View?,
) {
    @JvmField var resumed = true
    /** Off until the screen enables it (the page by its lock state, the gallery by its destination). */
    @JvmField var enabled = false
    /** A load is under way. */
    @JvmField var pending = false
    /** An ad has loaded. */
    @JvmField var done = false
    @JvmField var destroyed = false

    /**
     * Requests the banner and suspends until the request has an answer. Its frame is the first
     * commit's ResumeContinuation, which re-enters load with the request's answer as its result.
     */
    suspend fun load(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        val frame = if (continuation is ResumeContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            ResumeContinuation(this, continuation as BaseContinuation)
        }
        if (frame.label == 0) {
            // A loaded banner shows only while the screen enables it and the user is unpaid.
            adView.visibility = if (enabled && getPremiumState.value == false) View.VISIBLE else View.GONE
            // A paid user gets no banner, so nothing stands in its place.
            if (getPremiumState.value == true) placeholder?.visibility = View.GONE
            if (done || pending || destroyed || !enabled || !resumed) {
                return@suspendCoroutineUninterceptedOrReturn Unit
            }
            if (getPremiumState.value != false || !ConsentState.instance.consentInformation.canRequestAds()) {
                return@suspendCoroutineUninterceptedOrReturn Unit
            }
            pending = true
            frame.label = 1
            val resume = frame.intercepted()
            adView.loadAd(BannerAdRequest.Builder(adUnitId, adSize).build(), object : AdLoadCallback<BannerAd> {
                override fun onAdLoaded(ad: BannerAd) {
                    // Its impressions are counted (WorkSchemaHolder 13 logs the milestones).
                    ad.adEventCallback = WorkSchemaHolder(13)
                    resume.resume(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    resume.resume(false)
                }
            })
            return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
        }
        val loaded = frame.result as Boolean
        // Kind 0 only clears pending, so a later call tries again; any other kind marks it done.
        FlagResetRunnable(this, if (loaded) 1 else 0).run()
        if (loaded) {
            placeholder?.visibility = View.GONE
        }
        Unit
    }

    fun release() {
        adView.destroy()
        destroyed = true
    }
}
