package extensions;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * App helpers that the shrinker merged into one static holder. Each member says what it stands
 * for; members that are library functions hand on to the library. Several parts add theirs.
 */
public abstract class ExtensionUtils {

    /** PreferenceManager.getDefaultSharedPreferences. */
    public static SharedPreferences defaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // ---- geometry of the guides (dial, line and curve handles) ----

    /** The point moved by (dx, dy). */
    public static geometry.ImageTarget offsetPoint(geometry.Location point, float dx, float dy) {
        return new geometry.ImageTarget(point.x + dx, point.y + dy);
    }

    /** The point turned by radians around center. */
    public static geometry.ImageTarget rotateAround(geometry.Location point, float radians, geometry.Location center) {
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        float dx = point.x - center.x;
        float dy = point.y - center.y;
        return new geometry.ImageTarget((float) (center.x + dx * cos - dy * sin), (float) (center.y + dx * sin + dy * cos));
    }

    public static float distance(geometry.Location a, geometry.Location b) {
        return (float) Math.hypot(b.x - a.x, b.y - a.y);
    }

    /** The middle of a size: (width / 2, height / 2). */
    public static geometry.ImageTarget centerOf(geometry.ContainerSize size) {
        return new geometry.ImageTarget(size.width / 2f, size.height / 2f);
    }

    /** The point at fraction t of the way from start to end (t outside 0..1 goes beyond them). */
    public static geometry.ImageTarget pointAtAngle(geometry.Location start, geometry.Location end, float t) {
        return new geometry.ImageTarget(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t);
    }

    /** The point distance away from origin in the direction radians. */
    public static geometry.ImageTarget rotatePoint(geometry.Location origin, float radians, float distance) {
        return new geometry.ImageTarget((float) (origin.x + distance * Math.cos(radians)), (float) (origin.y + distance * Math.sin(radians)));
    }

    /** The point at fraction t of the way from a to b (the same as pointAtAngle). */
    public static geometry.ImageTarget lerp(geometry.Location a, geometry.Location b, float t) {
        return pointAtAngle(a, b, t);
    }

    /** The point at fraction t of the way from a to b (the same as pointAtAngle). */
    public static geometry.ImageTarget computeMidpoint(geometry.Location a, geometry.Location b, float t) {
        return pointAtAngle(a, b, t);
    }
}
