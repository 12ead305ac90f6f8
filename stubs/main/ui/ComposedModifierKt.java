package ui;

/** androidx.compose.ui.ComposedModifierKt under a made-up name: materializeModifier. */
public final class ComposedModifierKt {
    /** composed(factory), with no inspector info */
    public static Modifier composed(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return (Modifier) androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory);
    }

    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (Modifier) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
