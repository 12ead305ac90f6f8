package d3;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 4: the error state). */
public class e_2 extends h {
    public e_2(Object painter, m3.c_2 result) {
    }
}
