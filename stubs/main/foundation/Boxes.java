package foundation;

/** androidx.compose.foundation.layout.BoxKt under a made-up name: boxMeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class Boxes {
    public static measure.MeasureRule boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return (measure.MeasureRule) androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
