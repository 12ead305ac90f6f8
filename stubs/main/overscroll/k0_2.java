package overscroll;

/** androidx.compose.foundation.ScrollState under its shrunk name (stubs/remap.txt maps it). */
public abstract class k0_2 {
}
