package app.sessions.coroutines;

/** androidx.compose.runtime.Composer.Empty under a made-up name: EMPTY, what rememberedValue() gives for a slot not yet filled. */
public final class EmptySlot {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptySlot() {
    }
}
