package animation;

/** androidx.compose.animation.core EasingKt under a made-up name: linear is LinearEasing. */
public final class Easings {
    public static final androidx.compose.animation.core.Easing linear = androidx.compose.animation.core.EasingKt.getLinearEasing();
}
