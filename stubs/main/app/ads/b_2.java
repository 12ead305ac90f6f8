package app.ads;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 2, 3 and 7: a merged lambda picked by its kind). */
public class b_2 implements kotlin.jvm.functions.Function1 {
    public b_2(int kind, Object first, Object second) {
    }

    @Override
    public Object invoke(Object argument) {
        throw new UnsupportedOperationException("app.ads.b_2 not identified");
    }
}
