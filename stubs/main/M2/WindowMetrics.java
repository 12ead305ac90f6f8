package M2;

import android.graphics.Rect;

/** androidx.window.layout.WindowMetrics as the shrunk code reads it (its getBounds() named a()); hands on to the real one. */
public final class WindowMetrics {
    private final androidx.window.layout.WindowMetrics metrics;

    WindowMetrics(androidx.window.layout.WindowMetrics metrics) {
        this.metrics = metrics;
    }

    public final Rect a() {
        return metrics.getBounds();
    }
}
