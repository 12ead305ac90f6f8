package P;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 11: the value a snapshot flow reads). */
public class x_2 implements kotlin.jvm.functions.Function0 {
    public x_2(Object state, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("P.x_2 not identified");
    }
}
