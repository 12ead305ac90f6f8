package E;

/** androidx.compose.foundation.layout.ColumnKt under its shrunk name. */
public final class x_2 {
    /** columnMeasurePolicy */
    public static z_2 a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return (z_2) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** columnMeasurePolicy with a spacedBy arrangement */
    public static z_2 a(h arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        // The library has no such overload: it takes the E.h holder and hands its real
        // SpacedAligned arrangement to the call above.
        return a(arrangement.real, alignment, composer, changed);
    }
}
