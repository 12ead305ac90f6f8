package app.compose;

/** androidx.compose.foundation.layout.RowScope under a made-up name (stubs/remap.txt maps it). */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
}
