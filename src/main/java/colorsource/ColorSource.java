package colorsource;

import android.graphics.Color;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import colorconv.HsvConversions;
import hsvcolor.HsvColor;

/**
 * The colour of the Compose colour picker's disc page (colorpicker.ColorPickerDialogKt* set it;
 * the disc, com.bumptech.glide.c_2.c, shows and changes it): hue, saturation and value, and alpha.
 */
public final class ColorSource {
    public final MutableState hsv = SnapshotStateKt.mutableStateOf(new HsvColor(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState alpha = SnapshotStateKt.mutableStateOf(1f, SnapshotStateKt.structuralEqualityPolicy());

    public ColorSource(long color) {
        setColor(color);
    }

    public long getColor() {
        long packed = ((HsvColor) hsv.getValue()).packedValue;
        long rgb = HsvConversions.hsvToRgb(HsvColor.getHue(packed), HsvColor.getSaturation(packed), HsvColor.getValue(packed));
        return u0.v_2.b(rgb, ((Number) alpha.getValue()).floatValue(), 0f, 0f, 0f, 14);
    }

    public void setColor(long color) {
        float[] components = new float[3];
        Color.colorToHSV(u0.N_2.C(color), components);
        hsv.setValue(new HsvColor(HsvColor.pack(components[0], components[1], components[2])));
        alpha.setValue(Color.alpha(u0.N_2.C(color)) / 255f);
    }
}
