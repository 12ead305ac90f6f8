package material;

/** androidx.compose.material3.SnackbarData under a made-up name (stubs/remap.txt maps it). */
public interface SnackbarData extends androidx.compose.material3.SnackbarData {
}
