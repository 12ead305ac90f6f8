package app.sessions.coroutines;

/**
 * The type of androidx.compose.runtime.Composer.Empty (the slot marker that rememberedValue() gives for an empty slot) as the
 * code names it; stubs/remap.txt maps it to java.lang.Object, so the value stays the library's own object.
 */
public abstract class Empty {
    private Empty() {
    }
}
