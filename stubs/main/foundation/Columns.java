package foundation;

/** androidx.compose.foundation.layout.ColumnKt under a made-up name: columnMeasurePolicy. */
public final class Columns {
    public static ColumnPolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return (ColumnPolicy) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
