package ripple;

/** Stand-in for a suspend lambda of the library state layer (a library state layer that R8 merged into app/curve/CurveController as its kind 4; nothing in the program creates that kind): the type that kind launches, no behaviour. */
public final class AlphaResetTask implements kotlin.jvm.functions.Function2 {
    public AlphaResetTask(app.curve.CurveController holder, animation.Tween spec, kotlin.coroutines.Continuation completion, int arity) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("AlphaResetTask");
    }
}
