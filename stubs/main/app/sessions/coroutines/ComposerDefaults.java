package app.sessions.coroutines;

/** androidx.compose.runtime.Composer.Empty under a made-up name: Empty (an Object). */
public final class ComposerDefaults {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
