package ripple;

/** androidx.compose.material.ripple's default state layer tween (15 ms, linear) under a made-up name. */
public final class StateLayerSpecs {
    public static final animation.Tween defaultSpec = new animation.Tween(15, animation.Easings.linear, 2);
}
