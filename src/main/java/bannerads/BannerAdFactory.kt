package bannerads

import android.app.Activity
import app.ui.AppUtils
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView

/** A screen's banner view with the anchored adaptive size that fits the window's width: the first commit's app.ui.AppUtils.createAdaptiveView. */
object BannerAdFactory {
    @JvmStatic
    fun create(activity: Activity): Pair<AdView, AdSize> {
        val banner = AppUtils.createAdaptiveView(activity as androidx.activity.ComponentActivity)
        return Pair(banner.a as AdView, banner.b as AdSize)
    }
}
