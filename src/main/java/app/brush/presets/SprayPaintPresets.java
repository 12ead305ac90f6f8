/*
 * Builds one fixed, named collection of six spray brushes when the class loads and exposes it
 * through a single static field. The static initializer fills an array with Brush values and turns
 * it into a list with the Kotlin ArraysKt.toList helper. It then hands that list to a MelveTia
 * together with the title "Spray paints" and a true flag.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;
import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

/**
 * Being abstract with only static members, the class cannot be instantiated directly and is used
 * only through its field.
 */
public abstract class SprayPaintPresets {

    /**
     * Final and assigned exactly once in the static block below, so every reader gets the same
     * MelveTia.
     */
    public static final MelveTia sprayPaints;

    static {
        // The list keeps array order, Spray 1 first. Each Brush repeats its display string in its
        // first two arguments and passes a Stroke, a Stamp and a Randomness. Only Spray 5 and
        // Spray 6 add a Pressure, in the slot just before Randomness, which cuts the run of nulls
        // before it from five to four. The trailing comma after the last element is legal in a
        // Java array initializer.
        sprayPaints = new MelveTia("Spray paints", ArraysKt.toList(new Brush[]{
                new Brush("Spray 1", "Spray 1", null,
                new Brush.Stroke(0.15f, 0, 0, 0.1f, true, 0 , 0, null, null, 486, null),
                null,
                new Brush.Stamp("stamp 4", 120, 120, 0, 0, 0, false, 0, 248, null),
                null, null, null, null, null,
                new Brush.Randomness(0.5f, 1, 0, 0, 0.15f, 0 , 0, 0, 0 , 0, false, 2028, null),
                2004, null),

                new Brush("Spray 2", "Spray 2", null,
                new Brush.Stroke(0.04f, 0, 0, 0.2f, true, 0 , 0, null, null, 486, null),
                null,
                new Brush.Stamp("stamp 37", 120, 120, 0, 0, 0, false, 0, 248, null),
                null, null, null, null, null,
                new Brush.Randomness(0f, 1, 0, 0, 0, 0 , 0, 0, 0 , 0, false, 2045, null),
                2004, null),

                new Brush("Spray 3", "Spray 3", null,
                new Brush.Stroke(0.33f, 0, 0, 0.1f, true, 0 , 0, null, null, 486, null),
                null,
                new Brush.Stamp("Stamp 21", 120, 120, 0, 0.5f, 0, false, 0, 232, null),
                null, null, null, null, null,
                new Brush.Randomness(0f, 1, 0, 0, 0, 0 , 0, 0, 0 , 0, false, 2045, null),
                2004, null),

                new Brush("Spray 4", "Spray 4", null,
                new Brush.Stroke(0.33f, 0, 0, 0.1f, true, 0 , 0, null, null, 486, null),
                null,
                new Brush.Stamp("Stamp 18", 120, 120, 0, 0.5f, 0, false, 0, 232, null),
                null, null, null, null, null,
                new Brush.Randomness(0f, 1, 0, 0, 0, 0 , 0, 0, 0 , 0, false, 2045, null),
                2004, null),

                new Brush("Spray 5", "Spray 5", null,
                new Brush.Stroke(0.2f, 0, 0, 0.25f, true, 0 , 0, null, null, 486, null),
                null,
                new Brush.Stamp("Stamp 40", 120, 120, 0, 0, 0, false, 0, 248, null),
                null, null, null, null,
                new Brush.Pressure(0f, 0.5f, 0, 0, 13, null),
                new Brush.Randomness(0.5f, 1, 0.8f, 0, 1, 0, 0, 0 , 0 , 0, false, 2024, null),
                980, null),

                new Brush("Spray 6", "Spray 6", null,
                new Brush.Stroke(0.2f, 0, 0, 0.25f, true, 0 , 0, null, null, 486, null),
                null,
                new Brush.Stamp("Stamp 41", 120, 120, 0, 0, 0, false, 0, 248, null),
                null, null, null, null,
                new Brush.Pressure(0f, 0.5f, 0, 0, 13, null),
                new Brush.Randomness(0.5f, 1, 0.8f, 0, 1, 0, 0, 0 , 0 , 0, false, 2024, null),
                980, null),
        }), true);
    }

}
