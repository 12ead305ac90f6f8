package material;

/** androidx.compose.material3.SnackbarHostState under a made-up name (stubs/remap.txt maps it). */
public class SnackbarState {
    public SnackbarState() {
    }
}
