package state;

/** androidx.compose.runtime.SnapshotStateKt.mutableStateOf under a made-up name: hands on to the library. */
public final class MutableStates {
    @SuppressWarnings("unchecked")
    public static <T> T create(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return (T) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }
}
