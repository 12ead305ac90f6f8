package b;

/** Compile-only stand-in for an R8-outlined library throw that app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) calls. */
public class P4_2 {
    public static RuntimeException m(java.util.Iterator<?> iterator) { throw new UnsupportedOperationException(); }
}
