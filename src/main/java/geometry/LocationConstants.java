package geometry;

/** Location's constant points (its companion's members): origin is (0, 0). */
public final class LocationConstants {
    public static final ImageTarget origin = new ImageTarget(0f, 0f);

    private LocationConstants() {
    }
}
