package modifier;

/** androidx.compose.ui.ComposedModifierKt under a made-up name. */
public final class ModifierMaterializer {
    /** materializeModifier */
    public static ModifierChain materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (ModifierChain) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
