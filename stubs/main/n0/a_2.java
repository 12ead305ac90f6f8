package n0;

/** androidx.compose.ui.ComposedModifierKt under its shrunk name. */
public final class a_2 {
    /** materializeModifier */
    public static r_2 c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (r_2) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
