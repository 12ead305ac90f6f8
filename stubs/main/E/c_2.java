package E;

/** androidx.compose.foundation.layout.Arrangement.Horizontal under its shrunk name (stubs/remap.txt maps it). */
public interface c_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
