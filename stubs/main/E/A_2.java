package E;

/** androidx.compose.foundation.layout.ColumnScope under its shrunk name (stubs/remap.txt maps it). */
public interface A_2 extends androidx.compose.foundation.layout.ColumnScope {
    /** Modifier.then(other) on the empty Modifier: other itself */
    static n0.r_2 b(androidx.compose.ui.Modifier other) { return (n0.r_2) androidx.compose.ui.Modifier.Companion.then(other); }
}
