package layout;

/** androidx.compose.foundation.layout.BoxKt under a made-up name. */
public final class BoxLayout {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static BoxMeasurePolicy rememberBoxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints,
            androidx.compose.runtime.Composer composer, int changed) {
        return (BoxMeasurePolicy) androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}
