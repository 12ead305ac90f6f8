package layout;

/** androidx.compose.foundation.layout.ColumnScope under a made-up name (a Card's content receiver; stubs/remap.txt maps it). */
public interface CardScope extends androidx.compose.foundation.layout.ColumnScope {
}
