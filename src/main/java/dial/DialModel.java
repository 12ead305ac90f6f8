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

    /** handleLength and scale, under the names ActionLambda 14 (the oval's stroke) reads. */
    public final float getHeight() {
        return handleLength;
    }

    public final float getAspectRatio() {
        return scale;
    }
}
