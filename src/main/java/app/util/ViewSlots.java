package app.util;

/**
 * The shrinker merged several two-slot holders into this class: kind 3 is the binding of
 * item_brush_set (primary = root, secondary = the name), kind 0 the icon picker's host (primary =
 * the LayoutInflater, secondary = the icon callback).
 */
public final class ViewSlots {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ViewSlots(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
