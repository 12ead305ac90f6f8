/*
 * Loupe dimensions used by the renderer, each B1_2.t of a constant: crosshair stroke width, ring
 * width and ring radius.
 */
package app.eyedropper;

import com.google.android.gms.internal.measurement.B1_2;

public abstract class EyeDropperSizes {
    public static final float strokeWidth = B1_2.t(2.0F);
    public static final float ringWidth = B1_2.t(16.0F);
    public static final float radius = B1_2.t(48.0F);
}
