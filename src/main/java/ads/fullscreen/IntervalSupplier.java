package ads.fullscreen;

import app.gallery.navigation.AppPrefs;

import kotlin.jvm.functions.Function0;

/**
 * The full-screen ad intervals of the rule sets, in milliseconds, read on each check: index 5 is
 * the 30 s base; 6 to 9 are the remote intervals, stored in minutes (app open, interstitial,
 * drawing open, during drawing; 1 minute when not set). These were cases 5 to 9 of
 * app.config.ConfigValueSupplier, scaled by ActionSupplier mode 0, in the build that stays out.
 */
public final class IntervalSupplier implements Function0<Long> {
    public final int index;

    public IntervalSupplier(int index) {
        this.index = index;
    }

    @Override
    public Long invoke() {
        String key;
        switch (this.index) {
            case 5:
                return 30000L;
            case 6:
                key = "app_open_min_interval_minutes_nov26";
                break;
            case 7:
                key = "interstitial_min_interval_minutes_nov26";
                break;
            case 8:
                key = "drawing_open_interstitial_min_interval_minutes_nov26";
                break;
            default:
                key = "during_drawing_interstitial_min_interval_minutes_nov26";
                break;
        }
        // Truncates toward zero: 1.5 minutes gives 90000.
        return (long) (AppPrefs.prefs.getFloat(key, 1.0f) * 60000);
    }
}
