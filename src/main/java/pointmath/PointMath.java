package pointmath;

import geometry.ImageTarget;
import geometry.Location;

/** Gap: the point sum that app.editor.actions.DispatchFunction2's drag step moves each corner with. */
public final class PointMath {
    private PointMath() {
    }

    public static ImageTarget add(Location point, Location offset) {
        return new ImageTarget(point.x + offset.x, point.y + offset.y);
    }
}
