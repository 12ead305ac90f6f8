package foundation;

/** androidx.compose.foundation.layout.RowKt under a made-up name: rowMeasurePolicy (E.U.a). */
public final class Rows {
    public static RowPolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return (RowPolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
