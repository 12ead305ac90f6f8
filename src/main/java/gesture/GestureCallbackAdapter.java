/*
 * Variant 0 may re-anchor the tracker's line at drag start. Variant 1 and every other value turn
 * the touch location into a projection ratio along that line and pass it, with the location, to
 * onDrag or onDragEnd.
 */
package gesture;

import kotlin.Pair;
import kotlin.Unit;
import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import geometry.Location;

// One class for the three drag callbacks of a LineGestureTracker; the variant selects which.
public final class GestureCallbackAdapter implements Function1 {

    public final int variant;

    public final LineGestureTracker tracker;

    public GestureCallbackAdapter(LineGestureTracker lineGestureTracker, int variant) {
        this.variant = variant;
        this.tracker = lineGestureTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i4 = this.variant;
        Location point = (Location)obj;
        LineGestureTracker lineGestureTracker = this.tracker;
        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter(point, "location");
                // pointFilter gets the down point and may return a new start and end pair. A null
                // result leaves the line unchanged, so later ratios keep using the old endpoints.
                Pair pair2 = (Pair) lineGestureTracker.pointFilter.invoke(point);
                if (pair2 != null) {
                    Location location = (Location) pair2.getFirst();
                    Location location2 = (Location) pair2.getSecond();
                    lineGestureTracker.startPoint = location;
                    lineGestureTracker.endPoint = location2;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(point, "location");
                // The ratio is measured against the line as it stands after any re-anchoring at
                // drag start.
                lineGestureTracker.onDrag.invoke(lineGestureTracker.projectionRatio(point), point);
                break;
            default:
                Intrinsics.checkNotNullParameter(point, "location");
                lineGestureTracker.onDragEnd.invoke(lineGestureTracker.projectionRatio(point), point);
                break;
        }
        return unit;
    }
}
