package contexts;

/** kotlin.coroutines.EmptyCoroutineContext under a made-up name: compile-only, remapped onto it (stubs/remap.txt). */
public abstract class EmptyContext implements kotlin.coroutines.CoroutineContext {
    public static final EmptyContext INSTANCE = null;
}
