package runtime;

/** androidx.compose.runtime's Updater.set (a0.d_2.S) and mutableStateOf under a made-up name. */
public final class RuntimeHelpers {
    public static void set(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object value) {
        a0.d_2.S(block, composer, value);
    }

    /**
     * Declared Object here, while the library's mutableStateOf returns MutableState.
     */
    public static Object mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }
}
