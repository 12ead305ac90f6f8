package app.sessions.coroutines;

/** androidx.compose.runtime under a made-up name: EMPTY = Composer.Empty (an Object), updateChangedFlags, fail, mutableStateOf, updateNode. */
public final class ComposerKt {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** composeRuntimeError: throws */
    public static Void fail(String message) { return androidx.compose.runtime.ComposerKt.composeRuntimeError(message); }

    @SuppressWarnings("unchecked")
    public static <T> T mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return (T) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** Updater.set(value, setter) on the composer's current node */
    public static void updateNode(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        a0.d_2.S(setter, composer, value);
    }

    /** Updater.set(value, setter) on the composer's current node (also spelled updateNode) */
    public static void applyUpdate(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        updateNode(setter, composer, value);
    }
    /** Updater.set(value, setter) on the composer's current node */
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        a0.d_2.S(setter, composer, value);
    }
    /** updateChangedFlags, under the name the channel slider's restart lambda gives it */
    public static int compositionKey(int flags) { return updateChangedFlags(flags); }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** CompositionLocalProvider(value, content) */
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
