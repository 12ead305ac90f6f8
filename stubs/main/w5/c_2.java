package w5;

/** Compile-only stand-in for Material's back callback delegate of API 33, which app.shared.ObjectHolder's library kind 24 (nothing in the program creates it) makes. */
public class c_2 {
    public c_2() { throw new UnsupportedOperationException(); }
}
