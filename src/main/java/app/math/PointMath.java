package app.math;

import extensions.ExtensionUtils;

import geometry.ImageTarget;
import geometry.Location;

/** Point helpers under the names app/util3/FillUtils.adjustSide calls. */
public abstract class PointMath {
    public static float distance(Location a, Location b) {
        return ExtensionUtils.distance(a, b);
    }

    /** point moved away from (or towards) center by scale: center + (point - center) * scale. */
    public static ImageTarget scaleAround(Location center, Location point, float scale) {
        return ExtensionUtils.lerp(center, point, scale);
    }
}
