/*
 * An immutable integer position with value equality. ZERO is the one shared origin instance.
 */
package geometry;

/** A position or displacement in whole pixels. */
public final class Offset {
    public static final Offset ZERO = new Offset(0, 0);

    public final int x;
    public final int y;

    public Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offset)) {
            return false;
        }
        Offset offset = (Offset) other;
        return x == offset.x && y == offset.y;
    }

    @Override
    public int hashCode() {
        // The hash is x * 31 + y, so (1, 2) gives 33. Unequal offsets can collide, for example (0,
        // 31) and (1, 0), which the hash contract allows.
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "Offset(x=" + x + ", y=" + y + ')';
    }
}
