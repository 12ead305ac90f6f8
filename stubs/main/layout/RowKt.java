package layout;

/** androidx.compose.foundation.layout.RowKt under a made-up name. */
public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return (RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
