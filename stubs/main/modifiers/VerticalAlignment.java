package modifiers;

/** androidx.compose.ui.Alignment.Vertical under a made-up name (stubs/remap.txt maps it). */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
