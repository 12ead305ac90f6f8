package resets;

/** app.brushes2.BrushSlots under the other build's name: stubs/remap.txt maps it (reset = applySelectedBrush: the selected brush goes to the brush tool). */
public class DrawingResets {
    public static void reset(drawing.environment.BaseEnvironment environment) {
    }
}
