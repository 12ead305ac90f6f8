package j;

/** Compile-only stand-in for AppCompat's twilight state, which app.shared.ObjectHolder's library kind 6 (nothing in the program creates it) makes. */
public class H_2 {
    public H_2() { throw new UnsupportedOperationException(); }
}
