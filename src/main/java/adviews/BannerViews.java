package adviews;

import android.app.Activity;

/** The banner of a screen: its AdView and AdSize (the first commit's app.ui.AppUtils.createAdaptiveView). */
public final class BannerViews {
    private BannerViews() {
    }

    public static E9.k createBanner(Activity activity) {
        return app.ui.AppUtils.createAdaptiveView((androidx.activity.ComponentActivity) activity);
    }
}
