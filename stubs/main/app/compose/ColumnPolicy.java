package app.compose;

/** androidx.compose.ui.layout.MeasurePolicy under a made-up name (stubs/remap.txt maps it). */
public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
