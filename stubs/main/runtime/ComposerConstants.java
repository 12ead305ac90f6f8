package runtime;

/** androidx.compose.runtime.Composer.Companion under a made-up name: empty = Empty (typed as ComposerEmptyKey, which remap.txt maps to Object). */
public final class ComposerConstants {
    public static final ComposerEmptyKey empty = (ComposerEmptyKey) androidx.compose.runtime.Composer.Companion.getEmpty();
}
