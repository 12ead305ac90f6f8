/*
 * Holds the list of blend mode names and turns a brush's stamp size and stroke spacing into a
 * whole-pixel spacing.
 */
package com.dalnono.brushtool.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BrushStrokeKt {
   /**
    * Thirty names, kept in alphabetical order.
    */
   public static final List BLEND_MODE_NAMES = CollectionsKt.listOf(new String[]{
            "Clear",
            "Color",
            "ColorBurn",
            "ColorComponents",
            "ColorDodge",
            "Darken",
            "Difference",
            "Dst",
            "DstATop",
            "DstIn",
            "DstOut",
            "DstOver",
            "Exclusion",
            "HardLight",
            "Hue",
            "Lighten",
            "Luminosity",
            "Modulate",
            "Multiply",
            "Overlay",
            "Plus",
            "Saturation",
            "Screen",
            "SoftLight",
            "Src",
            "SrcATop",
            "SrcIn",
            "SrcOut",
            "SrcOver",
            "Xor"
    });

    /**
     * Multiplies stamp size by the spacing factor, rounds half to even with rint, then clamps from
     * below. The floor is 1 for sizes of 1 or more and the size itself for zero or negative sizes.
     * Example: size 40 and spacing 0.1 give 4; spacing 0.01 gives 0.4, which rounds to 0 and is
     * lifted to 1; size 0 gives 0.
     */
    public static final float strokeSpacingPixels(Brush brush) {
        Intrinsics.checkNotNullParameter(brush, "<this>");
        int minPrecisionFixed = Math.min(1, brush.getStamp().getSize());
        float floatVal = brush.getStamp().getSize() * brush.getStroke().getSpacing();
        return Math.max((float) Math.rint(floatVal), (float) minPrecisionFixed);
    }
}
