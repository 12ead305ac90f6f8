/*
 * An immutable float width and height with value equality.
 */
package geometry;

/** A width and height in floats, for scaling a size into a container. */
public final class FloatSize {
    public final float width;
    public final float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatSize)) {
            return false;
        }
        FloatSize size = (FloatSize) other;
        // Float.compare counts NaN as equal to NaN and keeps -0f apart from 0f, so FloatSize(-0f,
        // 1f) does not equal FloatSize(0f, 1f).
        return Float.compare(width, size.width) == 0 && Float.compare(height, size.height) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode follows the same rules as Float.compare, which keeps the hash consistent
        // with equals.
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return "FloatSize(width=" + width + ", height=" + height + ')';
    }
}
