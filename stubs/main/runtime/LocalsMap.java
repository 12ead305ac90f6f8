package runtime;

/** androidx.compose.runtime.CompositionLocalMap under a made-up name (stubs/remap.txt maps it). */
public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
