package app.modifier;

/** androidx.compose.ui.Modifier under a made-up name (stubs/remap.txt maps it). */
public interface Modifier extends androidx.compose.ui.Modifier {
}
