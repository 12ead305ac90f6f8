/*
 * Converts between the picker's Color2 model and packed Android ARGB ints, and builds theme tints
 * from colorPrimary and colorControlNormal. copyWith is the one place here that derives a new
 * Color2. It keeps RGB and HSV in step by recomputing whichever side was not edited, works in one
 * shared static float buffer, and refuses to run off the main thread.
 */
package app.colorpicker.ui;

import android.graphics.Color;
import android.os.Looper;

import com.dalnono.sketchbook.R;

import app.util3.CacheMap;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorHelper {

    /**
     * Packs alpha, red, green and blue into one int; Color.argb expects each channel in the range
     * 0–255.
     */
    public static final int toArgb(Color2 picked) {
        return Color.argb(
            picked.alpha,
            picked.red,
            picked.green,
            picked.blue
        );
    }

    /**
     * Mask 56 (bits 8, 16 and 32) keeps hue, saturation and value from the base and takes red,
     * green, blue and alpha from the int, so only the RGB side changes and HSV is recomputed.
     * Example: 0x80FF0000 gives alpha 128, red 255, hue 0, saturation 100 and value 100.
     */
    public static final Color2 withArgb(Color2 selectedColor, int argb) {
        return copyWith(
            selectedColor,
            Color.red(argb),
            Color.green(argb),
            Color.blue(argb),
            0,
            0,
            0,
            Color.alpha(argb),
            56
        );
    }

    /**
     * Scratch array for Color's HSV conversions. copyWith reuses it on every call, which is why it
     * checks for the main thread first.
     */
    public static final float[] hsvBuffer = new float[3];

    // Each set bit in whichArgs keeps the base color's channel instead of the argument.
    public static Color2 copyWith(
        Color2 base,
        int red,
        int green,
        int blue,
        int hue,
        int saturation,
        int value,
        int alpha,
        int whichArgs
    ) {
        // Starts from every channel of the base, then replaces each channel whose mask bit is
        // clear. For example, mask 127 keeps everything and mask 0 takes all seven arguments.
        int effectiveRed = base.red;
        int effectiveGreen = base.green;
        int effectiveBlue = base.blue;
        int effectiveHue = base.hue;
        int effectiveSaturation = base.saturation;
        int effectiveValue = base.value;
        int effectiveAlpha = base.alpha;

        if ((whichArgs & 1) == 0) effectiveRed = red;
        if ((whichArgs & 2) == 0) effectiveGreen = green;
        if ((whichArgs & 4) == 0) effectiveBlue = blue;
        if ((whichArgs & 8) == 0) effectiveHue = hue;
        if ((whichArgs & 16) == 0) effectiveSaturation = saturation;
        if ((whichArgs & 32) == 0) effectiveValue = value;
        if ((whichArgs & 64) == 0) effectiveAlpha = alpha;

        // Only the main looper's thread may continue; any other thread gets an
        // IllegalArgumentException before the shared buffer is touched.
        boolean mainThread = Looper.getMainLooper().isCurrentThread();
        if (!mainThread) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        boolean rgbChanged =
            effectiveRed != base.red
                || effectiveGreen != base.green
                || effectiveBlue != base.blue;
        boolean hsvChanged =
            effectiveHue != base.hue
                || effectiveSaturation != base.saturation
                || effectiveValue != base.value;

        // A change to an RGB channel and an HSV channel in the same call is rejected, because only
        // one side can be the source that the other is recomputed from.
        if (rgbChanged && hsvChanged) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        Color2 result;
        float[] buffer = hsvBuffer;
        // colorToHSV returns hue in degrees and saturation and value in the range 0–1. All three
        // are rounded to ints, with saturation and value as percentages. Red 255, green 0, blue 0
        // becomes hue 0, saturation 100, value 100.
        if (rgbChanged) {
            int packedRgb = Color.rgb(effectiveRed, effectiveGreen, effectiveBlue);
            Color.colorToHSV(packedRgb, buffer);
            result = new Color2(
                MathKt.roundToInt(buffer[0]),
                MathKt.roundToInt(buffer[1] * 100),
                MathKt.roundToInt(buffer[2] * 100),
                effectiveRed,
                effectiveGreen,
                effectiveBlue,
                effectiveAlpha
            );
        }
        else if (hsvChanged) {
            // The reverse direction: the percentages are scaled back to 0–1 before HSVToColor, so
            // hue 0, saturation 100, value 100 yields red 255, green 0, blue 0.
            buffer[0] = effectiveHue;
            buffer[1] = effectiveSaturation / 100f;
            buffer[2] = effectiveValue / 100f;
            int rgb = Color.HSVToColor(buffer);
            result = new Color2(
                effectiveHue,
                effectiveSaturation,
                effectiveValue,
                Color.red(rgb),
                Color.green(rgb),
                Color.blue(rgb),
                effectiveAlpha
            );
        }
        else {
            // Neither side differs from the base, as in an alpha-only edit, so every channel is
            // copied as it is.
            result = new Color2(
                effectiveHue,
                effectiveSaturation,
                effectiveValue,
                effectiveRed,
                effectiveGreen,
                effectiveBlue,
                effectiveAlpha
            );
        }
        return result;
    }

    public static final android.content.res.ColorStateList primaryTint(
        android.content.Context ctx
    ) {
        // A theme without this attribute makes checkNotNull throw, so colorPrimary has to resolve
        // in the context's theme; the same holds for colorControlNormal below.
        Integer color = CacheMap.getThemeColor(
            ctx.getTheme(),
            R.attr.colorPrimary
        );
        Intrinsics.checkNotNull(color);
        android.content.res.ColorStateList tint =
            android.content.res.ColorStateList.valueOf(color);
        Intrinsics.checkNotNullExpressionValue(tint, "valueOf(...)");
        return tint;
    }

    public static final android.content.res.ColorStateList controlNormalTint(
        android.content.Context ctx
    ) {
        Integer color = CacheMap.getThemeColor(
            ctx.getTheme(),
            R.attr.colorControlNormal
        );
        Intrinsics.checkNotNull(color);
        android.content.res.ColorStateList tint =
            android.content.res.ColorStateList.valueOf(color);
        Intrinsics.checkNotNullExpressionValue(tint, "valueOf(...)");
        return tint;
    }

}
