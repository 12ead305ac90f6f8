package V0;

/** androidx.compose.ui.text.TextStyle under its shrunk name (stubs/remap.txt maps it). */
public final class I_2 {
}
