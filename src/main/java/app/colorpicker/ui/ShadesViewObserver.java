/*
 * Feeds each emitted Color2 into a ColorShadesView as an ARGBColor, packing alpha, red, green and
 * blue through ColorHelper.toArgb. Both variant branches are identical.
 */
package app.colorpicker.ui;

import kotlin.Unit;

import altezo.colorpicker.views.ColorShadesView;
import app.color.ARGBColor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShadesViewObserver implements Function1 {
    public final int variant;
    public final ColorShadesView viewTarget;

    public ShadesViewObserver(ColorShadesView viewTarget, int variant) {
        this.variant = variant;
        this.viewTarget = viewTarget;
    }

    @Override
    public Object invoke(Object o) {
        switch (variant) {
            case 0: {
                Color2 it = (Color2) o;
                ColorShadesView shadesView = viewTarget;
                // A null emission throws a NullPointerException here instead of reaching the view.
                // Only the RGB and alpha channels reach the view; the model's HSV fields are not
                // read.
                Intrinsics.checkNotNull(it);
                shadesView.setSelectedColor(
                    new ARGBColor(ColorHelper.toArgb(it))
                );
                break;
            }
            default: {
                Color2 it = (Color2) o;
                ColorShadesView shadesView2 = viewTarget;
                Intrinsics.checkNotNull(it);
                shadesView2.setSelectedColor(
                    new ARGBColor(ColorHelper.toArgb(it))
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
