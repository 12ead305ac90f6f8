/*
 * Declares the pencil set: a MelveTia named "Pencils" holding seven Brush objects, Pencil 001
 * through Pencil 007, shown as Pencil 1 to 7. ArraysKt.asList keeps them in array order. Each
 * brush pairs a Stroke with a Stamp and leaves Taper null, then adds some mix of StampTexture,
 * Pressure and Randomness. The set is created once, when the class is initialized.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

/**
 * Abstract with only the static pencilSet as a member, so the class can't be instantiated
 * directly.
 */
public abstract class PencilPresets {
    /**
     * Six of the seven brushes pass a Randomness, and Pencil 005 is the one without it. All but
     * Pencil 007 use the same Randomness arguments; Pencil 007 sets the first and third floats to
     * 0.67 and 0.2 and passes 2040 instead of 2045. Pencil 002 and 006 are the only ones with a
     * Pressure, which they add on top of Randomness. StampTexture appears only on Pencil 003, 004
     * and 005, each with a one-letter texture string. Each entry builds its own component objects,
     * so editing one brush changes no other.
     */
    public static final MelveTia pencilSet = new MelveTia("Pencils", ArraysKt.asList(new Brush[]{
            new Brush("Pencil 001", "Pencil 1", null,
                    new Brush.Stroke(0.25f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("stamp_2_pencil", 16, 0, 0, 0f, 0f, false, 0, 252, null),
                    null, null, null, null, null,
                    new Brush.Randomness(0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2045, null),
                    2004, null
            ),
            new Brush("Pencil 002", "Pencil 2", null,
                    new Brush.Stroke(0.15f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("stamp_3_pencil", 16, 0, 0, 0f, 0f, false, 0, 252, null),
                    null, null, null, null,
                    new Brush.Pressure(0f, 0.75f, 0f, 0f, 13, null),
                    new Brush.Randomness(0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2045, null),
                    980, null
            ),
            new Brush("Pencil 003", "Pencil 3", null,
                    new Brush.Stroke(0.12f, 0f, 0f, 0f, false, 0f, 0f, null, null, 502, null),
                    null, // Taper
                    new Brush.Stamp("AirBrush - Rect 120x74 - 80", 8, 0, 0, 0.75f, 0f, false, 0, 236, null),
                    new Brush.StampTexture("A", 0f, 0.1f, 0f, 0f, 2f, false, false, 218, null),
                    null, null, null, null,
                    new Brush.Randomness(0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2045, null),
                    1940, null
            ),
            new Brush("Pencil 004", "Pencil 4", null,
                    new Brush.Stroke(0.12f, 0f, 0f, 0.5f, false, 0f, 0f, null, null, 502, null),
                    null, // Taper
                    new Brush.Stamp("AirBrush - Rect 120x90 - 70", 8, 0, 0, 1f, 0f, false, 0, 236, null),
                    new Brush.StampTexture("D", 0f, 0.5f, 0f, 0f, 1.99f, false, false, 218, null),
                    null, null, null, null,
                    new Brush.Randomness(0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2045, null),
                    1940, null
            ),
            new Brush("Pencil 005", "Pencil 5", null,
                    new Brush.Stroke(0.05f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("AirBrush 90", 8, 0, 0, 0.6f, 0f, false, 0, 236, null),
                    new Brush.StampTexture("C", 0f, 0f, 0f, 0f, 1.5f, false, false, 222, null),
                    null, null, null, null,
                    null,
                    3988, null
            ),
            new Brush("Pencil 006", "Pencil 6", null,
                    new Brush.Stroke(0.25f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("stamp_15", 16, 0, 0, 0f, 0f, false, 0, 252, null),
                    null, null, null, null,
                    new Brush.Pressure(0f, 0.5f, 0f, 0f, 13, null),
                    new Brush.Randomness(0f, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2045, null),
                    980, null
            ),
            new Brush("Pencil 007", "Pencil 7", null,
                    new Brush.Stroke(0.06f, 0f, 0f, 0.3f, false, 0f, 0f, null, null, 502, null),
            null, // Taper
            new Brush.Stamp("Stamp 22", 16, 0, 0, 1f, 0f, false, 0, 236, null),
            null, null, null, null, null,
            new Brush.Randomness(0.67f, 1f, 0.2f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2040, null),
            2004, null
        )
    }), true);
}
