package app.sessions.coroutines;

/** androidx.compose.runtime.Composer.Empty under a made-up name: EMPTY (typed Empty, which stubs/remap.txt maps to Object). */
public final class ComposerConstants {
    public static final Empty EMPTY = (Empty) androidx.compose.runtime.Composer.Companion.getEmpty();
}
