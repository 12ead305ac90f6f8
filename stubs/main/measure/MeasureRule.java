package measure;

/** androidx.compose.ui.layout.MeasurePolicy (a Box's) under a made-up name (stubs/remap.txt maps it). */
public interface MeasureRule extends androidx.compose.ui.layout.MeasurePolicy {
}
