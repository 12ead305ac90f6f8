package ui;

/** androidx.compose.ui.ComposedModifierKt under a made-up name: materialize = materializeModifier (n0.a_2.c). */
public final class ModifierSupport {
    public static Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (Modifier) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
