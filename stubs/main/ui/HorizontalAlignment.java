package ui;

/** androidx.compose.ui.Alignment.Horizontal under a made-up name (stubs/remap.txt maps it). */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
