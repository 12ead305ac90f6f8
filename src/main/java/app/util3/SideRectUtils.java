package app.util3;

import app.geometry.QuadPolygon;
import extensions.ExtensionUtils;
import geometry.Location;
import polymodel.CornerRect;
import polymodel.CornerSide;

/**
 * The reshapes of the transformation polygon by one corner or one side (PolyReformController):
 * moveSide (FillUtils.kt holds resolveSideRect), in the names of polymodel.CornerRect (rectForCorner is DescriptorUtils').
 */
public final class SideRectUtils {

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
