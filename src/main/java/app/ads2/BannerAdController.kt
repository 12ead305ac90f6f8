package app.ads2

import android.os.Looper
import android.view.View
import app.billing2.getPremiumState
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Loads the banner of one screen into its AdView, once. The placeholder stands in the banner's
 * place until an ad has loaded. Nothing loads for a premium user, before consent lets ads be
 * requested, while the screen has disabled it (enabled) or while the app is not in the
 * foreground (resumed).
 */
class BannerAdController(
    @JvmField val adView: AdView,
    @JvmField val adSize: AdSize,
    @JvmField val adUnitId: String,
    @JvmField val placeholder: View?,
) {
    @JvmField var resumed = true
    @JvmField var enabled = true
    /** A load is under way. */
    @JvmField var pending = false
    /** An ad has loaded. */
    @JvmField var done = false
    @JvmField var destroyed = false

    fun loadIfNotLoadedYet() {
        require(Looper.getMainLooper().isCurrentThread)
        if (done || pending) {
            return
        }
        MainScope().launch { load() }
    }

    /** Requests the banner and suspends until the request has an answer. */
    suspend fun load() {
        if (done || pending || destroyed || !enabled || !resumed) {
            return
        }
        if (getPremiumState.value != false || !ConsentState.instance.consentInformation.canRequestAds()) {
            return
        }
        pending = true
        val request = BannerAdRequest.Builder(adUnitId, adSize).build()
        val loaded = suspendCoroutine { continuation ->
            adView.loadAd(request, object : AdLoadCallback<BannerAd> {
                override fun onAdLoaded(ad: BannerAd) {
                    continuation.resume(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    continuation.resume(false)
                }
            })
        }
        // Kind 0 only clears pending, so a later call tries again; any other kind marks it done.
        FlagResetRunnable(this, if (loaded) 1 else 0).run()
        if (loaded) {
            placeholder?.visibility = View.GONE
        }
    }

    fun release() {
        adView.destroy()
        destroyed = true
    }
}
