/*
 * Maps a RotationGestureDetector's state onto drag callbacks. Variant 0 is the down filter, 1 the
 * drag start, 2 the drag move and any other value the drag end. Each step after the filter acts
 * only while isRotating is true, and it measures the touch point's angle around rotationCenter.
 */
package gesture;

import kotlin.Unit;
import app.extensions.ExtensionUtils;
import app.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import geometry.ImageTarget;
import geometry.Location;

// One class for the four drag callbacks of a RotationGestureDetector; the variant selects which.
public final class RotationCallbackAdapter implements Function1 {

    public final int variant;

    public final RotationGestureDetector detector;

    public RotationCallbackAdapter(RotationGestureDetector rotationGestureDetector, int variant) {
        this.variant = variant;
        this.detector = rotationGestureDetector;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i4 = this.variant;
        Location location = (Location)obj;
        RotationGestureDetector rotationGestureDetector = this.detector;
        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter(location, "it");
                // The filter's Boolean is stored in isRotating and also returned, so false makes
                // the detector ignore the gesture until the next down. A null result fails when it
                // is unboxed into the field.
                Boolean started = (Boolean) rotationGestureDetector.startFilter.invoke(location);
                rotationGestureDetector.isRotating = started;
                return started;
            case 1:
                Intrinsics.checkNotNullParameter(location, "location");
                if (rotationGestureDetector.isRotating) {
                    // The start callback receives the down point, so lastAngle is the down point's
                    // angle and the first move reports the whole turn since the down.
                    rotationGestureDetector.lastAngle = ExtensionUtils.angleOf(ExtensionUtils.offsetFrom(location, rotationGestureDetector.rotationCenter));
                    rotationGestureDetector.onRotationStart.invoke();
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(location, "it");
                if (rotationGestureDetector.isRotating) {
                    ImageTarget offset = ExtensionUtils.offsetFrom(location, rotationGestureDetector.rotationCenter);
                    // Only the change since the previous event goes to onRotate. lastAngle then
                    // moves to the current angle, so the reported steps add up to the total turn.
                    float angle = ExtensionUtils.angleOf(offset) - rotationGestureDetector.lastAngle;
                    rotationGestureDetector.onRotate.invoke(Float.valueOf(angle));
                    rotationGestureDetector.lastAngle = ExtensionUtils.angleOf(offset);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(location, "it");
                if (rotationGestureDetector.isRotating) {
                    rotationGestureDetector.onRotationEnd.invoke();
                }
                break;
        }
        return unit;
    }
}
