package app.compose;

/** androidx.compose.foundation.layout.ColumnScope under a made-up name (a card column's content receiver; stubs/remap.txt maps it). */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
