/*
 * Gathers, once in the constructor, an elevation-overlay flag, three color values looked up by
 * theme attribute ids, and the display density into final fields.
 */
package app.elevation;

import android.content.Context;

import com.dalnono.sketchbook.R;

import a.a_2;

import qa.b_2;

public final class ElevationOverlayConfig {

    public final boolean overlayEnabled;

    /**
     * Math.round returns 5 here as a long, which is then narrowed to int.
     */
    public static final int defaultValue = (int) Math.round(5.1000000000000005);

    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        boolean enabled = b_2.g(context, R.attr.elevationOverlayEnabled, false);
        int color = a_2.C(context, R.attr.elevationOverlayColor, 0);
        int accent = a_2.C(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = a_2.C(context, R.attr.colorSurface, 0);
        // DisplayMetrics.density is the display's scale factor, for example 2.0 on a screen of
        // twice the baseline density.
        float displayDensity = context.getResources().getDisplayMetrics().density;

        this.overlayEnabled = enabled;
        this.overlayColor = color;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }

}
