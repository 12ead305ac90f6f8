package coroutines;

/** kotlinx.coroutines.BuildersKt under a made-up name: launch(scope, context, start, block, mask) = launch$default. */
public final class CoroutineLauncher {
    private static final java.lang.invoke.MethodHandle LAUNCH = remap.Jvm.find(kotlinx.coroutines.BuildersKt.class, "launch$default",
            kotlinx.coroutines.Job.class, kotlinx.coroutines.CoroutineScope.class, kotlin.coroutines.CoroutineContext.class,
            kotlinx.coroutines.CoroutineStart.class, kotlin.jvm.functions.Function2.class, int.class, Object.class);

    @SuppressWarnings("unchecked")
    public static <T> T launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return (T) remap.Jvm.call(LAUNCH, scope, context, start, block, mask, null);
    }
}
