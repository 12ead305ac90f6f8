package units;

import android.content.res.Resources;
import android.util.TypedValue;

/** Unit conversions that fill.TouchTargets uses. */
public final class IntUtils {
    private IntUtils() {
    }

    /** dp to pixels with the system display metrics: 48 dp at density 2 gives 96. */
    public static float toPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
