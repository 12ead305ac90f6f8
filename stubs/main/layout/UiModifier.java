package layout;

/** androidx.compose.ui.Modifier under a made-up name (stubs/remap.txt maps it). */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
