/*
 * Declares the pen set, a MelveTia named "Pens" with two brushes, Pen and Fountain pen, built once
 * when the class initializes.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

// Pen brushes
public abstract class PenPresets {
    /**
     * Both brushes pass a Stroke whose floats are all zero and a Stamp, and every other slot is
     * null. They differ only in their Stamp arguments, the fountain pen using an oval stamp string
     * and a non-zero sixth argument.
     */
    public static final MelveTia penSet = new MelveTia("Pens", ArraysKt.asList(new Brush[]{
            new Brush("Pen", "Pen", null,
                    new Brush.Stroke(0f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("AirBrush 50", 16, 0, 40, 0f, 0f, false, 0, 244, null),
                    null, null, null, null, null, null,
                    4052, null
            ),
            new Brush("Fountain pen", "Fountain pen", null,
                    new Brush.Stroke(0f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("Oval - 120x30 - 75", 12, 0, 12, 1f, 0.7853982f, false, 0, 196, null),
                    null, null, null, null, null, null,
                    4052, null
            )
    }), true);
}
