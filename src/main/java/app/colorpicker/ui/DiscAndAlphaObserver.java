/*
 * Keeps a color disc and an alpha slider showing the same selection. Each emitted Color2 is packed
 * once into an ARGB int with ColorHelper.toArgb and handed to both views, the disc first. The two
 * variant branches are identical.
 */
package app.colorpicker.ui;

import kotlin.Unit;

import altezo.alwan.views.AlphaSliderView;
import altezo.alwan.views.ColorDiscView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiscAndAlphaObserver implements Function1 {
    public final int variant;
    public final ColorDiscView colorDiscView;
    public final AlphaSliderView alphaSliderView;

    public DiscAndAlphaObserver(ColorDiscView colorDiscView, AlphaSliderView alphaSliderView, int variant) {
        this.variant = variant;
        this.colorDiscView = colorDiscView;
        this.alphaSliderView = alphaSliderView;
    }

    @Override
    public Object invoke(Object o) {
        switch (variant) {
            case 0: {
                Color2 it = (Color2) o;
                // A null emission throws here, so neither view receives a missing color, and the
                // disc is never updated without the slider.
                Intrinsics.checkNotNull(it);
                int s = ColorHelper.toArgb(it);
                colorDiscView.setSelectedColor(s);
                alphaSliderView.setSelectedColor(s);
                break;
            }
            default: {
                Color2 it = (Color2) o;
                Intrinsics.checkNotNull(it);
                int s = ColorHelper.toArgb(it);
                colorDiscView.setSelectedColor(s);
                alphaSliderView.setSelectedColor(s);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
