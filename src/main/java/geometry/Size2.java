/*
 * An integer size whose equality and hash cover both inherited ContainerSize fields.
 */
package geometry;

/** A width and a height in pixels; equal when both are. */
public final class Size2 extends ContainerSize {
    public Size2(int width, int height) {
        super(width, height);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The test checks for Size2 rather than ContainerSize, so only another Size2 can be equal.
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 size = (Size2) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        // The hash is width * 31 + height, so (2, 3) hashes to 65.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "Size2(width=" + width + ", height=" + height + ')';
    }
}
