package runtime;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime's top-level functions under a made-up name: Updater.set, createCompositionCoroutineScope, LaunchedEffect, mutableStateOf. */
public final class RuntimeFunctions {
    /** Updater.set(value, block): runs the node setter when the value changed (as app.sessions.coroutines.ComposerKt.applyUpdate). */
    public static void applySetter(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        app.sessions.coroutines.ComposerKt.applyUpdate(setter, composer, value);
    }

    public static kotlinx.coroutines.CoroutineScope createCompositionScope(Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key1, block) */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static MutableValue mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return (MutableValue) (Object) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }
}
