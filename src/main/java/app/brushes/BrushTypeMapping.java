/*
 * Maps each Brush.Type ordinal to a case number for switches over brush types: Normal 1, Eraser 2,
 * Smudge 3 and Blend 4. Each store is guarded, so a constant that is missing at runtime leaves its
 * slot at 0.
 */
package app.brushes;

import com.dalnono.brushtool.model.Brush;

public abstract class BrushTypeMapping {
    public static final int[] $SwitchMap$com$raed$brushtool$model$Brush$Type;

    static {
        // The array is sized by the current number of types, so any type not listed here maps to
        // 0.
        int[] is = new int[Brush.Type.values().length];
        try {
            is[Brush.Type.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.Eraser.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.Smudge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brush.Type.Blend.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$raed$brushtool$model$Brush$Type = is;
    }
}
