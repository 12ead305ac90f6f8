package app.ui.layers;

/**
 * kotlin.Triple under a made-up name (stubs/remap.txt maps it; original = first, current = second,
 * bounds = third): the curve guide's edit, as actions.ActionDispatcher kind 16 holds it.
 */
public final class CurveEditState {
    public Object original;
    public Object current;
    public Object bounds;
}
