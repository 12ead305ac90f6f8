package n0;

/** androidx.compose.ui.Alignment under its shrunk name (stubs/remap.txt maps it). */
public interface i_2 extends androidx.compose.ui.Alignment {
}
