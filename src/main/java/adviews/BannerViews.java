package adviews;

import android.app.Activity;

import bannerads.BannerAdFactory;

/** The banner of a screen: its AdView and AdSize (bannerads.BannerAdFactory). */
public final class BannerViews {
    private BannerViews() {
    }

    public static E9.k createBanner(Activity activity) {
        kotlin.Pair banner = BannerAdFactory.INSTANCE.create(activity);
        return new E9.k(banner.getFirst(), banner.getSecond());
    }
}
