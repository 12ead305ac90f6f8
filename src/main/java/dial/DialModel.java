package dial;

import geometry.Location;

/**
 * Mutable dial state. rotation is in radians, because the renderer converts it with 180/π.
 */
public final class DialModel {
    public Location center;
    public float handleLength;
    public float rotation;
    public float scale;
}
