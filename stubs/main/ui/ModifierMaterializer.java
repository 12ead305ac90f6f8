package ui;

/** androidx.compose.ui.ComposedModifierKt under a made-up name: materializeModifier (as n0.a_2.c). */
public final class ModifierMaterializer {
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return n0.a_2.c(composer, modifier);
    }
}
