package n0;

/** androidx.compose.ui.Modifier under its shrunk name (stubs/remap.txt maps it; g = then; also a modifier.ModifierChain, a modifiers.Modifier and a ui.Modifier). */
public interface r_2 extends modifier.ModifierChain, modifiers.Modifier {
    r_2 g(androidx.compose.ui.Modifier other);
}
