package app.extensions;

import geometry.ImageTarget;
import geometry.Location;

/** Point helpers of the rotation gesture (gesture.RotationCallbackAdapter). */
public final class ExtensionUtils {
    private ExtensionUtils() {
    }

    /** The offset from origin to location. */
    public static ImageTarget offsetFrom(Location location, Location origin) {
        return new ImageTarget(location.x - origin.x, location.y - origin.y);
    }

    /** The offset's direction in degrees (what the rotation callback hands to Matrix.rotate). */
    public static float angleOf(ImageTarget offset) {
        return (float) Math.toDegrees(Math.atan2(offset.y, offset.x));
    }
}
