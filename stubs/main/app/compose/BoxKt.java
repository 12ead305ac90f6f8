package app.compose;

/** androidx.compose.foundation.layout.BoxKt under a made-up name: rememberBoxMeasurePolicy(alignment, propagateMinConstraints), the form R8 left (maybeCachedBoxMeasurePolicy). */
public final class BoxKt {
    public static measure.MeasurePolicy rememberBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return (measure.MeasurePolicy) (Object) androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
