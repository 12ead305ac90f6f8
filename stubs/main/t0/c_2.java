package t0;

/** androidx.compose.ui.geometry.Offset under its shrunk name, boxed (stubs/remap.txt maps it). */
public final class c_2 {
}
