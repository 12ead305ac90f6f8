package W;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 22): a = the work kind 22 awaits. */
public class j_2 {
    public Object a(Object continuation) {
        throw new UnsupportedOperationException("W.j_2 not identified");
    }
}
