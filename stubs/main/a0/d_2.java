package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** Compose runtime functions that R8 merged into one holder (a0.d_2). */
public final class d_2 {
    private static final MethodHandle UPDATER_SET = Jvm.find(androidx.compose.runtime.Updater.class, "set-impl",
            void.class, Composer.class, Object.class, kotlin.jvm.functions.Function2.class);

    /** updateChangedFlags */
    public static int W(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static <T> T L(Object value, SnapshotMutationPolicy policy) {
        return (T) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** derivedStateOf(calculation) */
    @SuppressWarnings("unchecked")
    public static <T> T B(kotlin.jvm.functions.Function0 calculation) {
        return (T) androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    /** mutableIntStateOf */
    @SuppressWarnings("unchecked")
    public static <T> T K(int value) { return (T) androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value); }

    /** mutableFloatStateOf */
    @SuppressWarnings("unchecked")
    public static <T> T J(float value) { return (T) androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

    /** Updater.set(value, block) on the composer's current node. */
    public static void S(kotlin.jvm.functions.Function2 block, Composer composer, Object value) {
        Jvm.call(UPDATER_SET, composer, value, block);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
    /** DisposableEffect(key, effect) */
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        // The changed flags are fixed at 0 here and in the two-key form below, where a caller of
        // the library passes its own.
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void d(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** snapshotFlow(block) */
    public static rb.d_2 T(kotlin.jvm.functions.Function0 block) {
        return new rb.d_2(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block));
    }
}
