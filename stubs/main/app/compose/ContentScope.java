package app.compose;

/** androidx.compose.foundation.layout.ColumnScope (a DropdownMenu's content scope) under a made-up name (stubs/remap.txt maps it). */
public interface ContentScope extends androidx.compose.foundation.layout.ColumnScope {
}
