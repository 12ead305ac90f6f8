/*
 * Holds a picker colour as an HSV value and a separate alpha, each in a mutable state that treats
 * structurally equal writes as no change. getColor builds an RGB colour from the HSV triple and
 * applies the alpha. setColor goes the other way, so any RGB edit is stored as HSV.
 */
package app.color;

import app.sessions.coroutines.ComposerKt;
import runtime.MutableState;
import runtime.SnapshotMutationPolicy;

import android.graphics.Color;

import graphics.ColorKt;
import graphics.PickerViewModel;

import hsvcolor.HsvColor;

import colorconv.HsvConversions;

public final class ColorState {
    public final MutableState hsv;
    public final MutableState alpha;

    public ColorState() {
        this.hsv = ComposerKt.mutableStateOf(new HsvColor(HsvColor.pack(0.0f, 0.0f, 0.0f)), SnapshotMutationPolicy.structuralEquality);
        this.alpha = ComposerKt.mutableStateOf(Float.valueOf(1.0f), SnapshotMutationPolicy.structuralEquality);
    }

    public final long getColor() {
        long packed = ((HsvColor)this.hsv.getValue()).packedValue;
        long rgb = HsvConversions.hsvToRgb(HsvColor.getHue(packed), HsvColor.getSaturation(packed), HsvColor.getValue(packed));
        return PickerViewModel.copy(rgb, ((Number)this.alpha.getValue()).floatValue(), 0.0f, 0.0f, 0.0f, 14);
    }

    public final void setColor(long value) {
        float[] components = new float[3];
        // Color.colorToHSV ignores the alpha of the ARGB int, so alpha is copied from the input
        // separately below.
        Color.colorToHSV(ColorKt.toArgb(value), components);
        this.setHsv(HsvColor.pack(components[0], components[1], components[2]));
        this.alpha.setValue(Float.valueOf(PickerViewModel.alpha(value)));
    }
    public final void setHsv(long packed) {
        this.hsv.setValue(new HsvColor(packed));
    }
}
