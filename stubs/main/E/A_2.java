package E;

/** androidx.compose.foundation.layout.ColumnScope under its shrunk name (stubs/remap.txt maps it). */
public interface A_2 extends androidx.compose.foundation.layout.ColumnScope {
}
