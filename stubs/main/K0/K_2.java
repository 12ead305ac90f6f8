package K0;

/** androidx.compose.ui.layout.ContentScale under its shrunk name (stubs/remap.txt maps it). */
public interface K_2 extends androidx.compose.ui.layout.ContentScale {
}
