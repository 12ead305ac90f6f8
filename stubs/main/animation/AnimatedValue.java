package animation;

/** androidx.compose.animation.core.Animatable (of a float) under a made-up name: hands on to it. */
public final class AnimatedValue {
    public final androidx.compose.animation.core.Animatable animatable;

    public AnimatedValue(androidx.compose.animation.core.Animatable animatable) {
        this.animatable = animatable;
    }

    public Object getValue() {
        return animatable.getValue();
    }
}
