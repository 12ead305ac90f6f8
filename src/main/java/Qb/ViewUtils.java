package Qb;

import android.content.res.Resources;
import android.util.TypedValue;

/** View size helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** dp to whole pixels with the system display metrics, rounded: 4 dp at density 2 gives 8. */
    public static int dpToRoundedPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
