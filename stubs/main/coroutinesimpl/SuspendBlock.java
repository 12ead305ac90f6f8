package coroutinesimpl;

/** kotlin.coroutines.jvm.internal.SuspendLambda under a made-up name (stubs/remap.txt maps it). */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
}
