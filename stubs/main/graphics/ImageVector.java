package graphics;

/** androidx.compose.ui.graphics.vector.ImageVector under a made-up name (stubs/remap.txt maps it): instances come from the library. */
public final class ImageVector {
    private ImageVector() {
    }
}
