package n0;

/** androidx.compose.ui.Modifier under its shrunk name (stubs/remap.txt maps it; g = then). */
public interface r_2 extends androidx.compose.ui.Modifier {
    r_2 g(androidx.compose.ui.Modifier other);
}
