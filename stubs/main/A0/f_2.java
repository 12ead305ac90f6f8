package A0;

/** androidx.compose.ui.graphics.vector.ImageVector under its shrunk name (stubs/remap.txt maps it). */
public final class f_2 {
}
