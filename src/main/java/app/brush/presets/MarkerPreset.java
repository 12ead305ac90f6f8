/*
 * Defines a static group titled "Markers" of three brushes, created once at class initialization.
 * Unlike the erasers, each marker passes null as its type and gives separate id and display-name
 * strings.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

/**
 * Holds only the static field and cannot be instantiated directly.
 */
public abstract class MarkerPreset {
    /**
     * Only the first marker supplies a StampTexture and a Pressure, and the other two leave those
     * slots null. The third marker sets the stroke's third value to 0.5f and its first to 0.0f.
     */
    public static final MelveTia markers = new MelveTia("Markers", ArraysKt.toList(new Brush[]{
            new Brush("MRK001", "Marker A", null, new Brush.Stroke(0.08f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, null, null, 510, null), null, new Brush.Stamp("AirBrush - RoundRect 120x74 - 50", 60, 0, 0, 0.45f, 1.5707964f, true, 0, 140, null), new Brush.StampTexture("D", 0.0f, 0.2f, 0.0f, 0.0f, 2.0f, false, false, 218, null), null, null, null, new Brush.Pressure(0.0f, 0.3f, 0.0f, 0.0f, 13, null), null, 2964, null),
            new Brush("MRK002", "Marker B", null, new Brush.Stroke(0.2f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, null, null, 510, null), null, new Brush.Stamp("stamp_22_marker", 0, 0, 16, 0.2f, 0.0f, false, 0, 230, null), null, null, null, null, null, null, 4052, null),
            new Brush("MRK003", "Marker C", null, new Brush.Stroke(0.0f, 0.0f, 0.5f, 0.0f, false, 0.0f, 0.0f, null, null, 506, null), null, new Brush.Stamp("AirBrush - Rect 120x74 - 80", 0, 0, 0, 0.0f, 1.5707964f, true, 0, 158, null), null, null, null, null, null, null, 4052, null)
    }), true);
}
