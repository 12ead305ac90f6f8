package ripple;

/** Stand-in for androidx.compose.material.ripple.RippleAlpha (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): the alphas that kind reads, no behaviour. */
public final class StateAlphas {
    public float dragged;
    public float focused;
    public float hovered;
}
