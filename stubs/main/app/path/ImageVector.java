package app.path;

/** androidx.compose.ui.graphics.vector.ImageVector under a made-up name (stubs/remap.txt maps it; the same as A0.f_2). */
public abstract class ImageVector extends A0.f_2 {
}
