/*
 * Applies a drag on one of the dial's handles to the shared DialModel, and the mode given at
 * construction picks which dimension changes. Both modes clamp the incoming float to at least 0.
 * They then take the point ExtensionUtils.pointAtAngle gives for center and pivot, and double its
 * distance to the model's center. Mode 0 stores that distance as handleLength, never below
 * B1_2.t(57.0f). Any other mode stores it as scale, a fraction of handleLength clamped to 0.1..1.
 */
package dial;

import kotlin.ranges.RangesKt;

import E9.Unit;

import T9.Function2;

import geometry.ImageTarget;
import geometry.Location;

import kotlin.jvm.internal.Intrinsics;

import extensions.ExtensionUtils;

import com.google.android.gms.internal.measurement.B1_2;

public final class DialDragListener implements Function2 {
    public final int mode;
    public final Location center;
    public final DialModel model;
    public final ImageTarget pivot;

    public DialDragListener(Location center, ImageTarget pivot, DialModel dialModel, int i) {
        this.mode = i;
        this.center = center;
        this.pivot = pivot;
        this.model = dialModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                Location location = (Location) obj2;
                // The Location argument is only null-checked, never used.
                Intrinsics.checkNotNullParameter(location, "<unused var>");
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                DialModel dialModel = this.model;
                // The distance is doubled because each handle point sits half a length from the
                // center. A point 60 away gives handleLength 120, unless that is below the floor
                // on the next line.
                float distance = ExtensionUtils.distance(ExtensionUtils.pointAtAngle(this.center, this.pivot, floatValue), dialModel.center) * 2;
                float t = B1_2.t(57.0f);
                dialModel.handleLength = distance < t ? t : distance;
                return Unit.INSTANCE;
            default:
                float floatValue2 = ((Number) obj).floatValue();
                Location location2 = (Location) obj2;
                Intrinsics.checkNotNullParameter(location2, "<unused var>");
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f;
                }
                DialModel dialModel2 = this.model;
                // Divides by handleLength, which must be nonzero. For example, distance 20 with
                // handleLength 80 gives 40/80 = 0.5 before RangesKt.coerceIn is applied.
                dialModel2.scale = RangesKt.coerceIn(ExtensionUtils.distance(ExtensionUtils.pointAtAngle(this.center, this.pivot, floatValue2), dialModel2.center) * 2 / dialModel2.handleLength, 0.1f, 1.0f);
                return Unit.INSTANCE;
        }
    }
}
