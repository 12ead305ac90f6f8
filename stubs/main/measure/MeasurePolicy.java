package measure;

/** androidx.compose.ui.layout.MeasurePolicy under a made-up name (stubs/remap.txt maps it). */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
