/*
 * Defines a fixed group titled "Erasers" holding two eraser brushes, which is built once when the
 * class is first initialized and is reached through a single static field. Both brushes use the
 * same stroke settings. They differ only in their stamp name and in the fifth stamp argument,
 * which is 1.0f for the hard eraser and 0.05f for the soft one.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

/**
 * Abstract and holding only a static member, so callers read the field directly and the class
 * cannot be instantiated directly.
 */
public abstract class EraserPreset {
    /**
     * ArraysKt.toList keeps array order, so the hard eraser is the first entry of the list. This
     * group passes true as its last constructor argument.
     */
    public static final MelveTia erasers = new MelveTia("Erasers",
            ArraysKt.toList(new Brush[]{
                    new Brush(
                            "Hard eraser",
                            "Hard eraser",
                            Brush.Type.Eraser,
                            new Brush.Stroke(0.08f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, null, null, 510, null),
                            null,
                            new Brush.Stamp("AirBrush 50", 0, 0, 0, 1.0f, 0.0f, false, 0, 238, null),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            4048,
                            null
                    ),
                    new Brush(
                            "Soft eraser",
                            "Soft eraser",
                            Brush.Type.Eraser,
                            new Brush.Stroke(0.08f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, null, null, 510, null),
                            null,
                            new Brush.Stamp("AirBrush 20", 0, 0, 0, 0.05f, 0.0f, false, 0, 238, null),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            4048,
                            null
                    )
            }), true);
}
