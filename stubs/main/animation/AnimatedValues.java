package animation;

/** androidx.compose.animation.core AnimatableKt under a made-up name: create makes a float Animatable at the value. */
public final class AnimatedValues {
    public static AnimatedValue create(float value) {
        return new AnimatedValue(androidx.compose.animation.core.AnimatableKt.Animatable(value, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold));
    }
}
