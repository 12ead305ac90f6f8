package ob;

/** kotlinx.coroutines BuildersKt.launch$default under its shrunk name: null context/start mean the defaults. */
public final class E_2 {
    public static kotlinx.coroutines.Job y(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** coroutineScope(block) */
    public static Object i(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** withContext(context, block) */
    public static Object J(kotlin.coroutines.CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block, continuation);
    }

    /** scope.cancel(cause) */
    public static void h(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** async(scope, context, start, block): compile-only, only app/sessions/coroutines/SessionsSuspendLambda's kind 3, which nothing in the program creates, calls it */
    public static Awaitable e(Object scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        throw new UnsupportedOperationException("ob.E_2.e not identified");
    }

    /** the deferred that e starts: o = await */
    public interface Awaitable {
        Object o(Object continuation);
    }
}
