package ui;

/** androidx.compose.ui.ComposedModifierKt under a made-up name: materializeModifier. */
public final class ComposedModifierKt {
    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (Modifier) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
