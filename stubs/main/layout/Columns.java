package layout;

/** androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under a made-up holder name (as layout.ColumnKt). */
public final class Columns {
    public static ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
