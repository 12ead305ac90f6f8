package d3;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 4: an async image painter; p = its handler, o = its filter quality; j builds its request, k sets its state). */
public class i_2 {
    public Handler p;
    public Object o;

    public static Object j(i_2 painter, Object request, boolean sized) {
        throw new UnsupportedOperationException("d3.i_2 not identified");
    }

    public static void k(i_2 painter, h state) {
        throw new UnsupportedOperationException("d3.i_2 not identified");
    }

    public interface Handler {
        Object a(Object loader, Object request, Object continuation);
    }
}
