package ui;

/** androidx.compose.ui.ComposedModifierKt under a made-up name. */
public final class ComposedModifierKt {
    private static final java.lang.invoke.MethodHandle COMPOSED = remap.Jvm.find(androidx.compose.ui.ComposedModifierKt.class, "composed$default",
            androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function1.class,
            kotlin.jvm.functions.Function3.class, int.class, Object.class);

    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (Modifier) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** composed(factory), no inspector info */
    public static Modifier composed(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return (Modifier) remap.Jvm.call(COMPOSED, modifier, null, factory, 1, null);
    }
}
