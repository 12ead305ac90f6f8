package tasks;

/** Stand-in for a suspend lambda of the library state layer (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): the type that kind launches, no behaviour. */
public final class AlphaAnimationTask implements kotlin.jvm.functions.Function2 {
    public AlphaAnimationTask(app.curve.CurveController holder, float target, animation.Tween spec, kotlin.coroutines.Continuation completion, int arity) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("AlphaAnimationTask");
    }
}
