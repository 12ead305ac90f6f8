package n0;

/** androidx.compose.ui.Alignment.Vertical under its shrunk name (stubs/remap.txt maps it). */
public interface h extends androidx.compose.ui.Alignment.Vertical {
}
