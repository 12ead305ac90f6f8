package foundation;

/** androidx.compose.ui.layout.MeasurePolicy (a Row's) under a made-up name (stubs/remap.txt maps it). */
public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
