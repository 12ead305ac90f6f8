package a0;

/** androidx.compose.runtime.CompositionLocalMap under its shrunk name (stubs/remap.txt maps it). */
public interface f0_2 extends androidx.compose.runtime.CompositionLocalMap {
}
