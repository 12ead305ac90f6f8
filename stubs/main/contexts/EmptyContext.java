package contexts;

/** kotlin.coroutines.EmptyCoroutineContext under a made-up name (stubs/remap.txt maps it). */
public final class EmptyContext implements kotlin.coroutines.CoroutineContext {
    public static final EmptyContext INSTANCE = null;
    private EmptyContext() { }
    @Override public kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) { return null; }
    @Override public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) { return initial; }
    @Override public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) { return context; }
    @Override public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) { return this; }
}
