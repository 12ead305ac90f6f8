package vector;

/** androidx.compose.ui.graphics.vector.ImageVector under a made-up name (stubs/remap.txt maps it; A0.f_2 is one). */
public abstract class VectorIcon {
}
