package x3;

/** Compile-only stand-in for Glide's engine, which app.shared.ObjectHolder's library kinds 26 and 29 (nothing in the program creates them) name. */
public class k {
    public void e(v3.e_2 key, s_2 resource) { throw new UnsupportedOperationException(); }
}
