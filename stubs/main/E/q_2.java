package E;

/** androidx.compose.foundation.layout.BoxKt under its shrunk name. */
public final class q_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static K0.H_2 e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return (K0.H_2) androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
