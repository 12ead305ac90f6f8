package style;

import android.graphics.Color;

import com.google.android.gms.internal.measurement.B1_2;

/** How the fill's gradient nodes look on the canvas: their size, ring and contrasting colour. */
public final class NodeStyle {
    private NodeStyle() {
    }

    public static final float radius = B1_2.t(12.0f);

    public static final float borderWidth = B1_2.t(2.0f);

    /** Black on light colours, white on dark ones (by perceived luminance). */
    public static int contrastColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
