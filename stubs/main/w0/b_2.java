package w0;

/** Compile-only stand-in for Compose's canvas draw scope and its draw parameters, which app.shared.ObjectHolder's library kind 22 (nothing in the program creates it) names. */
public class b_2 {
    public Params a;

    public static class Params {
        public i1.b_2 a;
        public i1.k b;
        public u0.r_2 c;
        public long d;
    }
}
