package K0;

/** androidx.compose.ui.layout.MeasurePolicy under its shrunk name (stubs/remap.txt maps it). */
public interface H_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
