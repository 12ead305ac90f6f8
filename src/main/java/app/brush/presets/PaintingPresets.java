/*
 * Declares the painting set, a MelveTia named "Painting" holding a single Brush, PNT001, shown as
 * Painting A.
 */
package app.brush.presets;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

import com.bumptech.glide.c_2;

public abstract class PaintingPresets {
    /**
     * The lone Brush passes a Stroke, a Stamp and a Randomness, and every other component slot is
     * null.
     */
    public static final MelveTia paintingSet = new MelveTia("Painting", c_2.B(
            new Brush("PNT001", "Painting A", null,
                    new Brush.Stroke(0.15f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                    null, // Taper
                    new Brush.Stamp("stamp_19", 16, 0, 16, 0.5f, 0f, true, 0, 164, null),
                    null, null, null, null, null,
                    new Brush.Randomness(0f, 0.1f, 0.2f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2041, null),
                    2004, null
            )
    ), true);
}
