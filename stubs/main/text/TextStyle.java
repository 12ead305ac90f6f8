package text;

/** androidx.compose.ui.text.TextStyle under a made-up name (stubs/remap.txt maps it). */
public final class TextStyle {
}
