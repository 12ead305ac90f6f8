package l0;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9, the global snapshot): h = its modified set (h() = whether it holds any). */
public class b_2 {
    public Modified h;

    public static class Modified {
        public boolean h() {
            throw new UnsupportedOperationException("l0.b_2 not identified");
        }
    }
}
