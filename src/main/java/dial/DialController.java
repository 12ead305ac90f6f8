/*
 * Holds the dial's model and an active flag, and decides whether a touch point hits the dial.
 * hitTest passes the point to c_2.w together with the center and with each of the four handle
 * points at the middle of the rectangle's edges. The handle points are first rotated about the
 * center by the model's rotation.
 */
package dial;

import geometry.Location;

import com.bumptech.glide.c_2;

import extensions.ExtensionUtils;

public final class DialController {
    public boolean active;
    public final DialModel model;

    public DialController(DialModel model) {
        this.model = model;
        this.active = true;
    }

    public final boolean hitTest(Location point) {
        DialModel dialModel = this.model;
        boolean isNearPoint = c_2.w(point, dialModel.center);
        Location center = dialModel.center;
        // The rectangle is scale times handleLength wide and handleLength tall. With handleLength
        // 100 and scale 0.5, the side points sit 25 from the center and the top and bottom points
        // sit 50 from it, before rotation.
        if (!isNearPoint && !c_2.w(point, ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(center, -(dialModel.scale * dialModel.handleLength) / 2, 0.0f), dialModel.rotation, center)) && !c_2.w(point, ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(center, 0.0f, dialModel.handleLength / 2), dialModel.rotation, center)) && !c_2.w(point, ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(center, (dialModel.scale * dialModel.handleLength) / 2, 0.0f), dialModel.rotation, center)) && !c_2.w(point, ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(center, 0.0f, -(dialModel.handleLength / 2)), dialModel.rotation, center))) {
            return false;
        }
        return true;
    }

    /** hitTest, under the name OvalExtension calls. */
    public final boolean isHandleAt(Location point) {
        return hitTest(point);
    }
}
