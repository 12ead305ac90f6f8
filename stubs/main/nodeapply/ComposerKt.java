package nodeapply;

/** androidx.compose.runtime under a made-up name: setNodeProperty = Updater.set(value, setter) on the current node (a0.d_2.S), mutableStateOf. */
public final class ComposerKt {
    public static void setNodeProperty(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        a0.d_2.S(setter, composer, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return (T) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }
}
