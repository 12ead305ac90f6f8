package runtime;

/** androidx.compose.runtime.Composer.Empty under a made-up name: EMPTY (typed StatePolicy as the code types it), INSTANCE (an Object). */
public final class ComposerEmpty {
    public static final StatePolicy EMPTY = (StatePolicy) androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object value = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();
}
