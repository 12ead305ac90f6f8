package modifier;

/** androidx.compose.ui.Modifier under a made-up name (stubs/remap.txt maps it; n0.r_2 is one). */
public interface ModifierChain extends androidx.compose.ui.Modifier {
    ModifierChain then(androidx.compose.ui.Modifier other);
}
