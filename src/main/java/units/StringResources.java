package units;

import android.content.res.Resources;

/** Unit conversions of the tablet page's panels (the members their callers use). */
public final class StringResources {
    private StringResources() {
    }

    /** dp to whole pixels at the system display density, rounded. For example, 170 dp at density 2 is 340 px. */
    public static int toPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
