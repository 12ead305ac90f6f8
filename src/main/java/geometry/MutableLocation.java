package geometry;

/** A Location that is moved in place (scratch points of the gestures, the corners of a quad). */
public final class MutableLocation extends Location {
    public MutableLocation() {
        super(0f, 0f);
    }

    public MutableLocation(float x, float y) {
        super(x, y);
    }

    public final void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void set(Location location) {
        set(location.x, location.y);
    }
}
