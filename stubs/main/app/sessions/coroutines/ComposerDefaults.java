package app.sessions.coroutines;

/** androidx.compose.runtime.Composer.Empty under a made-up name: Empty (the same value as EmptySlot.EMPTY). */
public final class ComposerDefaults {
    public static final Object Empty = EmptySlot.EMPTY;
}
