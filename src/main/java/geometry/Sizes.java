package geometry;

/** Sizes the settings start from. */
public final class Sizes {
    private Sizes() {
    }

    /** No size: a guide placed on a drawing of this size is placed anew on the real one. */
    public static final ContainerSize DEFAULT = new Size2(0, 0);
}
