package material;

/** androidx.compose.material3.SliderKt under a made-up name: slider = Slider(value, onValueChange, modifier) over 0..1. */
public final class FloatConstants {
    /** The call's fourth to sixth arguments (false, null, null) leave the slider at its defaults: enabled, 0..1, no steps. */
    public static void slider(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean unused,
            Object unusedRange, Object unusedFinished, androidx.compose.runtime.Composer composer, int changed) {
        // The default mask 0x1F0 leaves valueRange, steps, onValueChangeFinished, colors and interactionSource at their defaults.
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, modifier, true, null, 0, null, null, null, composer, changed & 0x3FE, 0x1F0);
    }
}
