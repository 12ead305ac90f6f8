package looksone;

/** Icons.Rounded.LooksOne, built on first use by the perspective card and kept. */
public final class LooksOneIcon {
    public static vector.VectorIcon cached;

    private LooksOneIcon() {
    }
}
