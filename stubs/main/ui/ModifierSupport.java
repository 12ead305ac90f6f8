package ui;

/**
 * androidx.compose.ui.ComposedModifierKt under a made-up name: materialize = materializeModifier; with AbsoluteAlignment's
 * TopLeft and TopRight, merged in.
 */
public final class ModifierSupport {
    public static final FixedAlignment topLeft = (FixedAlignment) (Object) androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopLeft();
    public static final FixedAlignment topRight = (FixedAlignment) (Object) androidx.compose.ui.AbsoluteAlignment.INSTANCE.getTopRight();

    public static Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (Modifier) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
