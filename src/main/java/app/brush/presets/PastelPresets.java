/*
 * Declares the pastel set: a MelveTia named "Pastels" holding three Brush objects in array order,
 * Pastel A to C, created once when the class initializes.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

/**
 * Abstract with no instance members; its one member is the static pastelSet.
 */
public abstract class PastelPresets {
    /**
     * All three brushes pass a Pressure with the same arguments and leave Taper null. Pastel A and
     * B differ in their Stroke values, stamp string and texture letter. Pastel C drops the
     * StampTexture, passes 40 and 120 as its first Stamp ints where the others pass 8 and 0, and
     * adds a Randomness.
     */
    public static final MelveTia pastelSet = new MelveTia("Pastels", ArraysKt.asList(new Brush[]{
            new Brush("Pastel A", "Pastel 1", null,
                    new Brush.Stroke(0.16f, 0f, 0f, 0.16f, false, 0f, 0f, null, null, 502, null),
                    null, // Taper
                    new Brush.Stamp("AirBrush 20", 8, 0, 0, 0.8f, 0f, false, 0, 236, null),
                    new Brush.StampTexture("E", 0f, 0f, 0f, 0f, 1.8f, false, false, 222, null),
                    null, null, null,
                    new Brush.Pressure(0f, 0.5f, 0f, 0f, 13, null),
                    null, 2964, null
            ),
            new Brush("Pastel B", "Pastel 2", null,
                    new Brush.Stroke(0.16f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("AirBrush 90", 8, 0, 0, 0.6f, 0f, false, 0, 236, null),
                    new Brush.StampTexture("F", 0f, 0f, 0f, 0f, 2f, false, false, 222, null),
                    null, null, null,
                    new Brush.Pressure(0f, 0.5f, 0f, 0f, 13, null),
                    null, 2964, null
            ),
            new Brush("Pastel C", "Pastel 3", null,
                    new Brush.Stroke(0.25f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("stamp 8", 40, 120, 0, 0.5f, 0f, false, 0, 232, null),
                    null, null, null, null,
                    new Brush.Pressure(0f, 0.5f, 0f, 0f, 13, null),
                    new Brush.Randomness(0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2045, null),
                    980, null
            )
    }), true);
}
