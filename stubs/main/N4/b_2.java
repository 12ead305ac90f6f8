package N4;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 15: the error a send to a closed channel throws). */
public class b_2 extends IllegalStateException {
    public b_2(String message) {
        super(message);
    }
}
