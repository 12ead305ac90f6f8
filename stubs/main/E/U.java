package E;

/** androidx.compose.foundation.layout.RowKt under its shrunk name. */
public final class U {
    /** rowMeasurePolicy */
    public static W_2 a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return (W_2) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
