package app.sessions.coroutines;

/** androidx.compose.runtime.Composer.Empty under a made-up name: Empty, typed EmptySlot (which stubs/remap.txt maps to Object). */
public final class ComposerDefaults {
    public static final EmptySlot Empty = (EmptySlot) androidx.compose.runtime.Composer.Companion.getEmpty();
}
