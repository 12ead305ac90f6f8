/*
 * Declares the rake set, a MelveTia named "Rakes" with two brushes, each configured only through a
 * Stroke and a Stamp.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

public abstract class RakePresets {
    /**
     * Both Stamps pass 48 and 120 as their first two ints. Rake 1 also passes true and a third int
     * of 48, where Rake 2 passes false and 0.
     */
    public static final MelveTia rakeSet = new MelveTia("Rakes", ArraysKt.asList(new Brush[]{
            // Rake brushes
            new Brush("Rake 1", "Rake 1", null,
                    new Brush.Stroke(0f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("stamp 26", 48, 120, 48, 0f, 0f, true, 0, 176, null),
                    null, null, null, null, null, null,
                    4052, null
            ),
            new Brush("Rake 2", "Rake 2", null,
                    new Brush.Stroke(0.01f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("stamp_12", 48, 120, 0, 0f, 0f, false, 0, 248, null),
                    null, null, null, null, null, null,
                    4052, null
            )
    }), true);
}
