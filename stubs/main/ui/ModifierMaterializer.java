package ui;

/** androidx.compose.ui.ComposedModifierKt under a made-up name: materializeModifier. */
public final class ModifierMaterializer {
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (n0.r_2) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
