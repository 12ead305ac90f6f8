package unit;

/** androidx.compose.ui.unit.Density under a made-up name (stubs/remap.txt maps it). */
public interface DensityInfo extends androidx.compose.ui.unit.Density {
}
