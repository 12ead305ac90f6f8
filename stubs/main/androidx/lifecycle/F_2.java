package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.LiveDataScopeImpl under its shrunk name, as ResultCollector kind 5 (the library's asLiveData collector that
 * R8 merged there) reads it: b = its coroutine context, which the library keeps private. Nothing in the program creates that
 * kind: a stand-in with the field, and emit handing on to the library's LiveDataScope.
 */
public abstract class F_2 implements LiveDataScope {
    public kotlin.coroutines.CoroutineContext b;
}
