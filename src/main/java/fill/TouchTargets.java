/*
 * Minimum touch-target size in pixels, and a proximity test that says whether a point is close
 * enough to a gradient node to hit it.
 */
package fill;

import geometry.Location;

import app.gradient.GradientNode;

import runtime.NullChecks;

import units.IntUtils;

public abstract class TouchTargets {
    public static final float minTouchTarget;
    static {
        float fvalue = 48;
        // Computed once at class load, so isNear always compares against this converted value.
        minTouchTarget = IntUtils.toPx(fvalue);
    }

    // True when the location lies within half a touch target of the node on both axes.
    public static final boolean isNear(Location location, GradientNode node) {
        // Both null checks throw before any arithmetic runs.
        NullChecks.checkNotNullParameter(location, "<this>");
        NullChecks.checkNotNullParameter(node, "node");
        Location position = node.location;
        float pos = position.x;
        float abs = Math.abs(location.x() - pos);
        float f = TouchTargets.minTouchTarget;
        // The test is a square, not a circle: if toPx gives 96, half is 48, so an offset of (48,
        // 48) counts as near though its straight-line distance is about 67.9, while (49, 0) does
        // not.
        if (abs <= f / 2) {
            float dy = Math.abs(location.y() - position.y);
            f = TouchTargets.minTouchTarget;
            f /= 2;
            if (dy <= f) {
                return true;
            }
        }
        return false;
    }
}
