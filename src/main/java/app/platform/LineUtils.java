package app.platform;

import geometry.LineSegment;
import geometry.Location;

public final class LineUtils {

    /**
     * Which side of the line the point lies on: true below it (greater y; for an upright line,
     * right of it). Two points are on opposite sides when the answers differ.
     */
    public static boolean containsPoint(LineSegment line, Location point) {
        Location origin = line.offset;
        if (Float.isInfinite(line.slope) || Float.isNaN(line.slope)) {
            return point.x > origin.x;
        }
        return point.y > origin.y + line.slope * (point.x - origin.x);
    }
}
