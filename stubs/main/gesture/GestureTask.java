package gesture;

/**
 * Stand-in for the two gesture lambdas (kinds 1 and 2) that AsyncWorker kind 1 launches. Nothing in the program creates that
 * kind and no file holds their bodies: the constructor that AsyncWorker calls, and a launch that ends at once.
 */
public final class GestureTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public GestureTask(pointer.PointerTarget target, GestureState state, kotlin.coroutines.Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) { return kotlin.Unit.INSTANCE; }
}
