package polymodel;

import app.geometry.QuadPolygon;
import app.geometry.Segment;
import app.geometry.lines.LineMath;
import com.bumptech.glide.c_2;
import geometry.Location;
import geometry.MutableLocation;

/**
 * The transformation polygon's outline in view coordinates (PolyDrawing.outline): its four corners
 * and the rotation handle, which stands off the middle of the right side (the UI renderer draws a
 * line from there to it). The poly touch handlers hit-test these points.
 */
public final class CornerRect {
    public final MutableLocation topLeft = new MutableLocation();
    public final MutableLocation topRight = new MutableLocation();
    public final MutableLocation bottomLeft = new MutableLocation();
    public final MutableLocation bottomRight = new MutableLocation();
    public final MutableLocation handle = new MutableLocation();

    public final void setPolygon(QuadPolygon polygon) {
        topLeft.set(polygon.topLeft);
        topRight.set(polygon.topRight);
        bottomLeft.set(polygon.bottomLeft);
        bottomRight.set(polygon.bottomRight);
        updateHandle();
    }

    /**
     * Places the handle out from the middle of the right side, along its outward normal, by one and a
     * half touch targets: its square hit area (c_2.w) then meets no corner's or side's at any turn, so
     * a drag takes the rotate handler or the reform handler, not both.
     */
    public final void updateHandle() {
        Location middle = sideMiddle(CornerSide.Right);
        Location left = sideMiddle(CornerSide.Left);
        float dx = middle.x - left.x;
        float dy = middle.y - left.y;
        float length = (float) Math.hypot(dx, dy);
        float distance = fill.TouchTargets.minTouchTarget * 1.5f;
        if (length == 0f) {
            handle.set(middle.x + distance, middle.y);
        } else {
            handle.set(middle.x + dx / length * distance, middle.y + dy / length * distance);
        }
    }

    public final Location cornerPoint(Corner corner) {
        switch (corner) {
            case TopLeft:
                return topLeft;
            case TopRight:
                return topRight;
            case BottomRight:
                return bottomRight;
            default:
                return bottomLeft;
        }
    }

    public final Location sideMiddle(CornerSide side) {
        Location a;
        Location b;
        switch (side) {
            case Left:
                a = topLeft;
                b = bottomLeft;
                break;
            case Top:
                a = topLeft;
                b = topRight;
                break;
            case Right:
                a = topRight;
                b = bottomRight;
                break;
            default:
                a = bottomLeft;
                b = bottomRight;
                break;
        }
        return new Location((a.x + b.x) / 2f, (a.y + b.y) / 2f);
    }

    /** The sides' lines, each through its first corner (app.util3.DescriptorUtils.rectForCorner). */
    public final geometry.LineSegment leftEdge() {
        return LineMath.lineThrough(topLeft, bottomLeft);
    }

    public final geometry.LineSegment topEdge() {
        return LineMath.lineThrough(topLeft, topRight);
    }

    public final geometry.LineSegment rightEdge() {
        return LineMath.lineThrough(topRight, bottomRight);
    }

    public final geometry.LineSegment bottomEdge() {
        return LineMath.lineThrough(bottomLeft, bottomRight);
    }

    /** The side's two corners as a segment (Left and Right run downwards, Top and Bottom rightwards). */
    public final Segment sideEdge(CornerSide side) {
        Segment segment = new Segment();
        switch (side) {
            case Left:
                segment.start = topLeft;
                segment.end = bottomLeft;
                break;
            case Top:
                segment.start = topLeft;
                segment.end = topRight;
                break;
            case Right:
                segment.start = topRight;
                segment.end = bottomRight;
                break;
            default:
                segment.start = bottomLeft;
                segment.end = bottomRight;
                break;
        }
        return segment;
    }

    /** The side whose middle a touch at location hits, or null. */
    public static CornerSide findMatchingEnum(CornerRect rect, Location location) {
        for (CornerSide side : CornerSide.values()) {
            if (c_2.w(location, rect.sideMiddle(side))) {
                return side;
            }
        }
        return null;
    }

    // The corners, the sides' middles and lines by corner number (0 top left, 1 top right, 2 bottom right,
    // 3 bottom left), under the names app/util3/FillUtils.adjustSide reads.
    public final Location getCorner0() {
        return topLeft;
    }

    public final Location getCorner1() {
        return topRight;
    }

    public final Location getCorner2() {
        return bottomRight;
    }

    public final Location getCorner3() {
        return bottomLeft;
    }

    public final Location getMid01() {
        return sideMiddle(CornerSide.Top);
    }

    public final Location getMid12() {
        return sideMiddle(CornerSide.Right);
    }

    public final Location getMid23() {
        return sideMiddle(CornerSide.Bottom);
    }

    public final Location getMid30() {
        return sideMiddle(CornerSide.Left);
    }

    public final geometry.LineSegment edge01() {
        return topEdge();
    }

    public final geometry.LineSegment edge12() {
        return rightEdge();
    }

    public final geometry.LineSegment edge23() {
        return bottomEdge();
    }

    public final geometry.LineSegment edge30() {
        return leftEdge();
    }
}
