package async;

/** kotlinx.coroutines builders under made-up names: launch (launch$default: null context/start mean the defaults), CoroutineScope(context). */
public final class CoroutineBuilders {
    public static RunningTask launch(scheduling.TaskScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return (RunningTask) ob.E_2.y(scope, context, start, block, mask);
    }

    public static scheduling.TaskScope createScope(kotlin.coroutines.CoroutineContext context) {
        return (scheduling.TaskScope) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
