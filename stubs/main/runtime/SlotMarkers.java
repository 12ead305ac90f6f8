package runtime;

/** androidx.compose.runtime.Composer.Companion.Empty (an empty slot) under a made-up name. */
public final class SlotMarkers {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
