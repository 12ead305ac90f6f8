package I;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 7: the bounds of the child to bring into view). */
public class e_2 implements kotlin.jvm.functions.Function0 {
    public e_2(g_2 node, M0.c0_2 coordinates, kotlin.jvm.functions.Function0 bounds) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("I.e_2 not identified");
    }
}
