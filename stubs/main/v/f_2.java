package v;

/** Compile-only stand-in for androidx.collection's ArraySet, which app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) makes. */
public class f_2<E> extends java.util.HashSet<E> {
    public f_2(int capacity) { throw new UnsupportedOperationException(); }
}
