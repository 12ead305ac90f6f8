package E;

/** androidx.compose.foundation.layout.PaddingValues under its shrunk name (stubs/remap.txt maps it). */
public interface O_2 extends androidx.compose.foundation.layout.PaddingValues {
}
