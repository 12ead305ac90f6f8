package E;

/** The measure policy of a Row (androidx.compose.ui.layout.MeasurePolicy) under its shrunk name (stubs/remap.txt maps it). */
public interface W_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
