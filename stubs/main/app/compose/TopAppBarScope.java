package app.compose;

/** androidx.compose.foundation.layout.RowScope (a TopAppBar's actions scope) under a made-up name (stubs/remap.txt maps it). */
public interface TopAppBarScope extends androidx.compose.foundation.layout.RowScope {
}
