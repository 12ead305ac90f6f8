/*
 * Wraps one curve with a selected flag and decides whether a location is near any of five points
 * on it: the start, the curve point at t = 0.5, the end and two handle points. Each handle comes
 * from asking nearestT for the parameter nearest the midpoint between an endpoint and the t = 0.5
 * point, then evaluating the curve there. Every hitTest call recomputes the handles.
 */
package app.curve2;

import geometry.Location;

import geometry.ImageTarget;

import com.bumptech.glide.CommonUtils;

/** Finds areas of the Curve which are being pressed */
public final class CurveHitTester {
    public final CubicBezier curve;
    public boolean selected;

    public CurveHitTester(CubicBezier curve) {
        this.curve = curve;
        this.selected = true;
    }

    public final ImageTarget getStartHandle() {
        CubicBezier bezier = curve;
        float startX = bezier.startX;
        float startY = bezier.startY;

        // The query lies off the curve, halfway between the start and the middle point.
        // Re-evaluating the curve at the returned t places the handle on the curve.
        float t = CubicBezier.nearestT(
                bezier,
                (startX + bezier.xAt(0.5f)) / 2f,
                (startY + bezier.yAt(0.5f)) / 2f
            );

        float x = bezier.xAt(t);
        float y = bezier.yAt(t);
        return new ImageTarget(x, y);
    }
    public final ImageTarget getEndHandle() {
        CubicBezier bezier = curve;
        float endX = bezier.endX;
        float endY = bezier.endY;

        float t = CubicBezier.nearestT(
                bezier,
                (endX + bezier.xAt(0.5f)) / 2f,
                (endY + bezier.yAt(0.5f)) / 2f
            );

        float x = bezier.xAt(t);
        float y = bezier.yAt(t);
        return new ImageTarget(x, y);
    }

    public final boolean hitTest(Location point) {
        CubicBezier curve = this.curve;
        // The OR short-circuits, so the handles, which each run nearestT, are only computed when
        // the first three checks all miss. CommonUtils.isNearPoint judges what counts as near.
        boolean isHit = CommonUtils.isNearPoint(point, new ImageTarget(curve.startX, curve.startY)) ||
                CommonUtils
                        .isNearPoint(point, new ImageTarget(curve.xAt(0.5f), curve.yAt(0.5f))) ||
                CommonUtils
                        .isNearPoint(point, new ImageTarget(curve.endX, curve.endY)) ||
                CommonUtils.isNearPoint(point, getEndHandle()) ||
                CommonUtils.isNearPoint(point, getStartHandle());

        return isHit;
    }
}
