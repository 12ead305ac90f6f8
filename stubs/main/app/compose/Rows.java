package app.compose;

/** androidx.compose.foundation.layout.RowKt under a made-up name: measurePolicy = rowMeasurePolicy. */
public final class Rows {
    public static RowPolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return (RowPolicy) (Object) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
