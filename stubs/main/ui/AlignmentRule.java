package ui;

/** androidx.compose.ui.Alignment under a made-up name (stubs/remap.txt maps it). */
public interface AlignmentRule extends androidx.compose.ui.Alignment {
}
