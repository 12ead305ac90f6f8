/*
 * Holds the colour picker values page's views: a ScrollView root, seven ColorValueView sliders and
 * an int kind, all final and stored as given with no checks.
 */
package widgets;

import android.widget.ScrollView;

import altezo.colorpicker.views.ColorValueView;

/** View binding of the colour picker's values page (kind 5): one slider per channel. */
public final class ScrollViewBinding {
    public final ScrollView root;
    public final ColorValueView alphaValueView;
    public final ColorValueView blueValueView;
    public final ColorValueView brightnessValueView;
    public final ColorValueView greenValueView;
    public final ColorValueView hueValueView;
    public final ColorValueView redValueView;
    public final ColorValueView saturationValueView;
    public final int kind;

    /**
     * The sliders come in name order (alpha, blue, brightness, green, hue, red, saturation), not
     * channel order, so a caller passing them by position must follow it.
     */
    public ScrollViewBinding(ScrollView root, ColorValueView alphaValueView, ColorValueView blueValueView, ColorValueView brightnessValueView, ColorValueView greenValueView, ColorValueView hueValueView, ColorValueView redValueView, ColorValueView saturationValueView, int kind) {
        this.root = root;
        this.alphaValueView = alphaValueView;
        this.blueValueView = blueValueView;
        this.brightnessValueView = brightnessValueView;
        this.greenValueView = greenValueView;
        this.hueValueView = hueValueView;
        this.redValueView = redValueView;
        this.saturationValueView = saturationValueView;
        this.kind = kind;
    }
}
