/*
 * Tracks a drag against the line from startPoint to endPoint and reports where the finger falls
 * along it. Touch events go straight to a DragGestureDetector. Its start, move and end callbacks
 * are GestureCallbackAdapter instances bound to this tracker, which read and may replace
 * startPoint and endPoint directly.
 */
package gesture;

import android.view.MotionEvent;

import extensions.ExtensionUtils;
import app.functions.Action0;
import app.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.Geometry;
import kotlin.jvm.internal.Intrinsics;
import geometry.ImageTarget;
import geometry.Location;

public final class LineGestureTracker {
    public Location endPoint;
    public final DragGestureDetector dragDetector;
    public final Function2 onDrag;
    public final Function2 onDragEnd;
    public final kotlin.jvm.functions.Function1 pointFilter;
    public Location startPoint;

    public LineGestureTracker(Location startPoint, ImageTarget endPoint, Function1 onDownFilter, kotlin.jvm.functions.Function1 pointFilter, Function2 onDrag, Function2 onDragEnd, Action0 onCancel, float slop) {
        Intrinsics.checkNotNullParameter(startPoint, "startPoint");
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.pointFilter = pointFilter;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        GestureCallbackAdapter gestureCallbackAdapter = new GestureCallbackAdapter(this, 0);
        GestureCallbackAdapter gestureCallbackAdapter2 = new GestureCallbackAdapter(this, 1);
        GestureCallbackAdapter gestureCallbackAdapter3 = new GestureCallbackAdapter(this, 2);
        // onDownFilter goes to the detector unchanged, so it alone decides whether a gesture is
        // followed.
        this.dragDetector = new DragGestureDetector(onDownFilter, gestureCallbackAdapter, gestureCallbackAdapter2, gestureCallbackAdapter3, onCancel, slop);
    }

    // Projects the location onto the start-end line and returns its position as a signed fraction of the line length.
    public final float projectionRatio(Location location) {
        float deltaY = this.endPoint.getY() - this.startPoint.getY();
        float deltaX = this.endPoint.getX() - this.startPoint.getX();
        // A horizontal line reduces to a ratio of x offsets. With start (0,0) and end (10,0),
        // location (5,3) gives 0.5 and (-5,0) gives -0.5. If start and end coincide, this branch
        // divides by a zero deltaX.
        if (deltaY == 0.0f) {
            return (location.getX() - this.startPoint.getX()) / deltaX;
        }
        // A vertical line uses y offsets the same way.
        if (deltaX == 0.0f) {
            return (location.getY() - this.startPoint.getY()) / deltaY;
        }
        float slope = deltaY / deltaX;
        float startX = this.startPoint.getX();
        float startY = this.startPoint.getY();
        float locationX = location.getX();
        float locationY = location.getY();
        float inverseSlope = 1 / slope;
        // intersectX is the x of the foot of the perpendicular from the location to the line. For
        // start (0,0), end (10,10) and location (10,0), it is (0 + 10 + 0 - 0) / 2 = 5.
        float intersectX = ((startX * slope) + ((inverseSlope * locationX) + locationY) - startY) / (inverseSlope + slope);
        float intersectY = Geometry.intersectionY(intersectX, locationX, -1 / slope, locationY);
        float startDist = (float) Math.sqrt(((intersectY - this.startPoint.getY()) * (intersectY - this.startPoint.getY())) + ((intersectX - this.startPoint.getX()) * (intersectX - this.startPoint.getX())));
        float endDist = (float) Math.sqrt(((intersectY - this.endPoint.getY()) * (intersectY - this.endPoint.getY())) + ((intersectX - this.endPoint.getX()) * (intersectX - this.endPoint.getX())));
        float totalDist = ExtensionUtils.distance(this.startPoint, this.endPoint);
        // The magnitude is the foot's distance from start divided by the line length. The sign is
        // positive when the foot lies between the endpoints or nearer the end than the start, and
        // negative when it lies before start.
        return (startDist / totalDist) * ((startDist <= totalDist && endDist <= totalDist) || endDist < startDist ? 1.0f : -1.0f);
    }

    public final void handleTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.dragDetector.handleTouch(event);
    }
}
