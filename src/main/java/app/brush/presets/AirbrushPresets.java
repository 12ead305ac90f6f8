/*
 * Builds one fixed group of three airbrush presets when the class loads and exposes it through a
 * single static field. Each preset is a Brush made of one Stroke and one Stamp. Across the three,
 * every constructor argument is the same except the two name strings and the Stamp's fifth value.
 * The array of brushes is turned into a list with Kotlin's ArraysKt.toList before it is passed,
 * with the label "Airbrushes", to the group constructor.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;
import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

/**
 * The class holds no instance state, so callers reach the presets through the class itself rather
 * than through an object of it.
 */
public abstract class AirbrushPresets {

    /**
     * The list keeps the array order: hard, medium, then soft. Across these three, the Stamp's
     * fifth argument falls from 0.5 to 0.25 to 0.1. The stamp name "AirBrush 20", the Stroke
     * settings and the trailing integers stay the same in all three. Because the field is static
     * final, every reader shares this one group object, built a single time at class
     * initialization.
     */
    public static final MelveTia airbrushGroup = new MelveTia(
            "Airbrushes",
            ArraysKt.toList(new Brush[] {
                new Brush(
                    "Hard airbrush",
                    "Hard airbrush",
                    null,
                    new Brush.Stroke(
                        0.2f,
                        0.0f,
                        0.0f,
                        0.0f,
                        false,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        510,
                        null),
                    null,
                    new Brush.Stamp(
                        "AirBrush 20",
                        0,
                        0,
                        0,
                        0.5f,
                        0.0f,
                        false,
                        0,
                        238,
                        null),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    4052,
                    null),
                new Brush(
                    "Medium airbrush",
                    "Medium airbrush",
                    null,
                    new Brush.Stroke(
                        0.2f,
                        0.0f,
                        0.0f,
                        0.0f,
                        false,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        510,
                        null),
                    null,
                    new Brush.Stamp(
                        "AirBrush 20",
                        0,
                        0,
                        0,
                        0.25f,
                        0.0f,
                        false,
                        0,
                        238,
                        null),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    4052,
                    null),
                new Brush(
                    "Soft airbrush",
                    "Soft airbrush",
                    null,
                    new Brush.Stroke(
                        0.2f,
                        0.0f,
                        0.0f,
                        0.0f,
                        false,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        510,
                        null),
                    null,
                    new Brush.Stamp(
                        "AirBrush 20",
                        0,
                        0,
                        0,
                        0.1f,
                        0.0f,
                        false,
                        0,
                        238,
                        null),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    4052,
                    null)
        }),
        true);
}
