package geometry;

/** Shared offsets. */
public final class Offsets {
    /** The origin, where a layer's texture starts when nothing moved it. */
    public static final Offset DEFAULT = Offset.ZERO;

    private Offsets() {
    }
}
