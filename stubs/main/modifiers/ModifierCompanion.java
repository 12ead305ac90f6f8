package modifiers;

/** androidx.compose.ui.Modifier.Companion under a made-up name (stubs/remap.txt maps it): INSTANCE. */
public abstract class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = Statics.INSTANCE;

    public static final class Statics {
        public static final ModifierCompanion INSTANCE = (ModifierCompanion) (Object) androidx.compose.ui.Modifier.Companion;
    }
}
