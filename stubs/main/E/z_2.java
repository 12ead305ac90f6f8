package E;

/** The measure policy of a Column (androidx.compose.ui.layout.MeasurePolicy) under its shrunk name (stubs/remap.txt maps it). */
public interface z_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
