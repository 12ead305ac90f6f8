package app.compose;

/** androidx.compose.foundation.layout.ColumnKt under a made-up name: columnMeasurePolicy. */
public final class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return (ColumnMeasurePolicy) (Object) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
