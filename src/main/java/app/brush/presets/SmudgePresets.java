/*
 * Declares the smudge set, a MelveTia named "Smudges" with two brushes, built once when the class
 * initializes.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

// Smudge brushes
public abstract class SmudgePresets {
    /**
     * These are the only presets that pass Brush.Type.Smudge as the third argument; every other
     * set passes null there. Smudge 1 reuses the "AirBrush 50" stamp string from the Pen brush,
     * and Smudge 2 the "stamp_2_pencil" string from Pencil 001. Only Smudge 2 adds a Randomness.
     */
    public static final MelveTia smudgeSet = new MelveTia("Smudges", ArraysKt.asList(new Brush[]{
            new Brush("Smudge 1", "Smudge 1", Brush.Type.Smudge,
                    new Brush.Stroke(0.05f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("AirBrush 50", 48, 128, 48, 0f, 0f, false, 0, 240, null),
                    null, null, null, null, null, null,
                    4048, null
            ),
            new Brush("Smudge 2", "Smudge 2", Brush.Type.Smudge,
                    new Brush.Stroke(0.15f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("stamp_2_pencil", 48, 128, 48, 0f, 0f, false, 0, 240, null),
                    null, null, null, null, null,
                    new Brush.Randomness(0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2045, null),
                    2000, null
            )
    }), true);
}
