package validation;

import app.geometry.QuadPolygon;
import com.google.android.gms.internal.measurement.B1_2;
import geometry.Location;

/**
 * The checks a reshaped transformation polygon must pass before it is shown (PolyReformController):
 * a shape that does not fold over itself, and a size whose corner handles stay apart.
 */
public final class QuadValidator {

    /**
     * Convex: going round the corners (top-left, top-right, bottom-right, bottom-left) every turn
     * goes the same way, so no side crosses another and no corner is pushed inside.
     */
    public static boolean hasValidShape(QuadPolygon polygon) {
        Location[] points = {polygon.topLeft, polygon.topRight, polygon.bottomRight, polygon.bottomLeft};
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Location a = points[i];
            Location b = points[(i + 1) % 4];
            Location c = points[(i + 2) % 4];
            float cross = (b.x - a.x) * (c.y - b.y) - (b.y - a.y) * (c.x - b.x);
            int turn = cross > 0f ? 1 : cross < 0f ? -1 : 0;
            if (turn == 0 || (sign != 0 && turn != sign)) {
                return false;
            }
            sign = turn;
        }
        return true;
    }

    /** Every side at least a handle's reach (24 dp) long, so two corner handles never overlap. */
    public static boolean hasValidSize(QuadPolygon polygon) {
        float min = B1_2.u(24);
        Location[] points = {polygon.topLeft, polygon.topRight, polygon.bottomRight, polygon.bottomLeft};
        for (int i = 0; i < 4; i++) {
            Location a = points[i];
            Location b = points[(i + 1) % 4];
            if (Math.hypot(b.x - a.x, b.y - a.y) < min) {
                return false;
            }
        }
        return true;
    }
}
