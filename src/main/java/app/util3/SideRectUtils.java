package app.util3;

import app.geometry.QuadPolygon;
import app.geometry.Segment;
import app.geometry.lines.LineMath;
import com.bumptech.glide.c_2;
import extensions.ExtensionUtils;
import geometry.LineSegment;
import geometry.Location;
import kotlin.NoWhenBranchMatchedException;
import polymodel.Corner;
import polymodel.CornerRect;
import polymodel.CornerSide;

/**
 * The reshapes of the transformation polygon by one corner or one side (PolyReformController):
 * rectForCorner of the merged DescriptorUtils and moveSide (FillUtils.kt holds resolveSideRect), in the names of polymodel.CornerRect.
 */
public final class SideRectUtils {

    /** The side's line (its slope through its first corner). */
    private static LineSegment edge(CornerRect rect, CornerSide side) {
        Segment segment = rect.sideEdge(side);
        return LineMath.lineThrough(segment.start, segment.end);
    }

    // Moves the given corner to the location and recomputes the two adjacent corners so the edges keep their directions
    public static QuadPolygon rectForCorner(CornerRect cornerRect, Corner corner, Location location) {
        // The corner opposite the moved one is kept as is.
        switch (corner) {
            case TopLeft: {
                // Each recomputed corner comes from one edge's origin and angle, combined with the
                // angle of the adjacent edge placed through location.
                LineSegment rightEdge = edge(cornerRect, CornerSide.Right);
                Location topRight = c_2.t(LineMath.angleOf(rightEdge), rightEdge.offset, LineMath.angleOf(edge(cornerRect, CornerSide.Top)), location);
                LineSegment bottomEdge = edge(cornerRect, CornerSide.Bottom);
                return new QuadPolygon(location, topRight, c_2.t(LineMath.angleOf(bottomEdge), bottomEdge.offset, LineMath.angleOf(edge(cornerRect, CornerSide.Left)), location), cornerRect.bottomRight);
            }
            case TopRight: {
                LineSegment leftEdge = edge(cornerRect, CornerSide.Left);
                Location topLeft = c_2.t(LineMath.angleOf(leftEdge), leftEdge.offset, LineMath.angleOf(edge(cornerRect, CornerSide.Top)), location);
                LineSegment bottomEdge = edge(cornerRect, CornerSide.Bottom);
                return new QuadPolygon(topLeft, location, cornerRect.bottomLeft, c_2.t(LineMath.angleOf(bottomEdge), bottomEdge.offset, LineMath.angleOf(edge(cornerRect, CornerSide.Right)), location));
            }
            case BottomLeft: {
                LineSegment topEdge = edge(cornerRect, CornerSide.Top);
                Location topLeft = c_2.t(LineMath.angleOf(topEdge), topEdge.offset, LineMath.angleOf(edge(cornerRect, CornerSide.Left)), location);
                LineSegment rightEdge = edge(cornerRect, CornerSide.Right);
                Location bottomRight = c_2.t(LineMath.angleOf(rightEdge), rightEdge.offset, LineMath.angleOf(edge(cornerRect, CornerSide.Bottom)), location);
                return new QuadPolygon(topLeft, cornerRect.topRight, location, bottomRight);
            }
            case BottomRight: {
                LineSegment topEdge = edge(cornerRect, CornerSide.Top);
                Location topRight = c_2.t(LineMath.angleOf(topEdge), topEdge.offset, LineMath.angleOf(edge(cornerRect, CornerSide.Right)), location);
                LineSegment leftEdge = edge(cornerRect, CornerSide.Left);
                Location bottomLeft = c_2.t(LineMath.angleOf(leftEdge), leftEdge.offset, LineMath.angleOf(edge(cornerRect, CornerSide.Bottom)), location);
                return new QuadPolygon(cornerRect.topLeft, topRight, bottomLeft, location);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Shifts the two corners of the given side by the distance from the side's middle to the location. */
    public static QuadPolygon moveSide(CornerRect rect, CornerSide side, Location location) {
        Location middle = rect.sideMiddle(side);
        float dx = location.x - middle.x;
        float dy = location.y - middle.y;
        Location topLeft = rect.topLeft;
        Location topRight = rect.topRight;
        Location bottomLeft = rect.bottomLeft;
        Location bottomRight = rect.bottomRight;
        switch (side) {
            case Left:
                return new QuadPolygon(ExtensionUtils.offsetPoint(topLeft, dx, dy), topRight, ExtensionUtils.offsetPoint(bottomLeft, dx, dy), bottomRight);
            case Top:
                return new QuadPolygon(ExtensionUtils.offsetPoint(topLeft, dx, dy), ExtensionUtils.offsetPoint(topRight, dx, dy), bottomLeft, bottomRight);
            case Right:
                return new QuadPolygon(topLeft, ExtensionUtils.offsetPoint(topRight, dx, dy), bottomLeft, ExtensionUtils.offsetPoint(bottomRight, dx, dy));
            default:
                return new QuadPolygon(topLeft, topRight, ExtensionUtils.offsetPoint(bottomLeft, dx, dy), ExtensionUtils.offsetPoint(bottomRight, dx, dy));
        }
    }
}
