package app.sessions.coroutines;

/** Compose runtime functions that R8 merged into one holder, under this package's name for a0.d_2: the called members hand on to it. */
public final class d_2 {
    /** Updater.set(value, block) on the composer's current node. */
    public static void S(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object value) {
        a0.d_2.S(block, composer, value);
    }

    /** snapshotFlow(block) */
    public static rb.d_2 T(kotlin.jvm.functions.Function0 block) {
        return a0.d_2.T(block);
    }
}
