package app.coroutines;

/** kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame) under a made-up name (stubs/remap.txt maps it). */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
