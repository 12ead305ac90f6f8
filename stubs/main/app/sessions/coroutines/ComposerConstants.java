package app.sessions.coroutines;

/** androidx.compose.runtime.Composer.Empty under a made-up name: EMPTY (an Object). */
public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
