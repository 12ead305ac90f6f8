package X;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 24 and 27: a flow collector picked by its kind). */
public class a0_2 implements kotlinx.coroutines.flow.FlowCollector {
    public a0_2(Object target, Object scope, Object action, int kind) {
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("X.a0_2 not identified");
    }
}
