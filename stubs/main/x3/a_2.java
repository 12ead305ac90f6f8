package x3;

/** Compile-only stand-in for Glide's weak reference to an active resource, which app.shared.ObjectHolder's library kind 26 (nothing in the program creates it) names. */
public class a_2 extends java.lang.ref.WeakReference<s_2> {
    public v3.e_2 a;
    public boolean b;
    public Object c;

    public a_2(v3.e_2 key, s_2 resource, java.lang.ref.ReferenceQueue<? super s_2> queue) {
        super(null, null);
        throw new UnsupportedOperationException();
    }
}
