package app.compose;

/** androidx.compose.foundation.layout.ColumnKt under a made-up name: measurePolicy = columnMeasurePolicy. */
public final class Columns {
    public static ColumnPolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return (ColumnPolicy) (Object) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
