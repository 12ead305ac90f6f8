package modifiers;

/** androidx.compose.ui.ComposedModifierKt under a made-up name: materialize = materializeModifier. */
public final class ModifierMaterializer {
    public static Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (Modifier) (Object) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
