package layout;

/** androidx.compose.foundation.layout.RowKt under a made-up name. */
public final class RowLayout {
    /** rowMeasurePolicy(arrangement, alignment): the alignment comes first in the calls */
    public static RowMeasurePolicy rememberRowPolicy(androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.runtime.Composer composer, int changed) {
        return (RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
