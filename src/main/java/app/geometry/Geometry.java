package app.geometry;

public final class Geometry {
    private Geometry() {
    }

    /** The y at x of the line through (x0, y0) with the given slope. */
    public static float intersectionY(float x, float x0, float slope, float y0) {
        return y0 + slope * (x - x0);
    }
}
