package geometry;

/**
 * A point in drawing or view coordinates (floats). MutableLocation is the one a gesture moves in
 * place instead of allocating.
 */
public class Location {
    /** The companion; its constants are in LocationConstants. */
    public static final Companion Companion = new Companion();

    public float x;
    public float y;

    public static final class Companion {
        private Companion() {
        }
    }

    public Location(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location location = (Location) other;
        return Float.compare(x, location.x) == 0 && Float.compare(y, location.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "Location(x=" + x + ", y=" + y + ')';
    }

    /** x and y, under the names app/eyedropper/EyeDropperRenderer and fill/TouchTargets read. */
    public final float x() {
        return x;
    }

    public final float y() {
        return y;
    }
}
