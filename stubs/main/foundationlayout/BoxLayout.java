package foundationlayout;

/** androidx.compose.foundation.layout.BoxKt under a made-up name: measurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class BoxLayout {
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
