package foundation;

/** androidx.compose.ui.layout.MeasurePolicy (a Column's) under a made-up name (stubs/remap.txt maps it). */
public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
