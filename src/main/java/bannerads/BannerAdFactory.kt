package bannerads

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView

/** A screen's banner view with the anchored adaptive size that fits the screen's width. */
object BannerAdFactory {
    @JvmStatic
    fun create(activity: Activity): Pair<AdView, AdSize> {
        val metrics = activity.resources.displayMetrics
        val widthDp = (metrics.widthPixels / metrics.density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp)
        return AdView(activity) to adSize
    }
}
