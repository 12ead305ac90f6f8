package animation;

/** androidx.compose.animation.core.TweenSpec under a made-up name: holds the real one (mask 2: no delay). */
public final class Tween {
    public final androidx.compose.animation.core.TweenSpec spec;

    public Tween(int durationMillis, androidx.compose.animation.core.Easing easing, int mask) {
        this.spec = new androidx.compose.animation.core.TweenSpec(durationMillis, 0, easing);
    }
}
