package W;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 22): x = its keys (g = remove). */
public class c_2 {
    public Keys x;

    public static class Keys {
        public void g(D.l key) {
            throw new UnsupportedOperationException("W.c_2 not identified");
        }
    }
}
