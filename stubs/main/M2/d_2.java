package M2;

import android.app.Activity;

import androidx.window.layout.WindowMetricsCalculator;

/**
 * androidx.window's window metrics calculator (the default one, WindowMetricsCalculator.getOrCreate()) under its shrunk name:
 * b = the calculator, a(Activity) = computeCurrentWindowMetrics; hands on to the real library.
 */
public final class d_2 {
    public static final d_2 b = new d_2();

    public final WindowMetrics a(Activity activity) {
        return new WindowMetrics(WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(activity));
    }
}
