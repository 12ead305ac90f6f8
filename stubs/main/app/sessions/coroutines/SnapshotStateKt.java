package app.sessions.coroutines;

/** androidx.compose.runtime.SnapshotStateKt under a made-up name. */
public final class SnapshotStateKt {
    @SuppressWarnings("unchecked")
    public static <T> T mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return (T) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }
}
