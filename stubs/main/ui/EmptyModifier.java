package ui;

/** androidx.compose.ui.Modifier.Companion (the empty modifier) under a made-up name (stubs/remap.txt maps it): INSTANCE. */
public abstract class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = Statics.INSTANCE;

    public static final class Statics {
        public static final EmptyModifier INSTANCE = (EmptyModifier) (Object) androidx.compose.ui.Modifier.Companion;
    }
}
