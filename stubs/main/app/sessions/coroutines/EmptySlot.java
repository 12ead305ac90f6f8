package app.sessions.coroutines;

/** The type of androidx.compose.runtime.Composer.Empty as ComposerDefaults names it; stubs/remap.txt maps it to java.lang.Object. */
public abstract class EmptySlot {
    private EmptySlot() {
    }
}
