package n0;

/** androidx.compose.ui.Alignment.Horizontal under its shrunk name (stubs/remap.txt maps it). */
public interface g_2 extends androidx.compose.ui.Alignment.Horizontal {
}
