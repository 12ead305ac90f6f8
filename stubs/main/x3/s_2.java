package x3;

/** Compile-only stand-in for Glide's engine resource, which app.shared.ObjectHolder's library kind 26 (nothing in the program creates it) names. */
public class s_2 {
    public s_2(Object resource, boolean isMemoryCacheable, boolean isRecyclable, v3.e_2 key, k listener) { throw new UnsupportedOperationException(); }
}
