/*
 * Holds one shared offset, B1_2.t applied to -72, computed once when the class loads.
 */
package app.eyedropper;

import com.google.android.gms.internal.measurement.B1_2;

public abstract class EyeDropperLayout {
    public static final float offset = B1_2.t(-72.0F);
}
