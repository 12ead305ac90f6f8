package pointmath;

import geometry.ImageTarget;
import geometry.Location;

/** Gap: the point sum that app.editor.actions.DispatchFunction2's drag step moves each corner with: app/util/AppUtils.kt's addOffset. */
public final class PointMath {
    private PointMath() {
    }

    public static ImageTarget add(Location point, Location offset) {
        return app.util.AppUtils.addOffset(point, offset.x, offset.y);
    }
}
