package androidx.lifecycle;

/** androidx Lifecycle under its shrunk name (stubs/remap.txt maps it; d = the current state, a = addObserver, f = removeObserver). */
public abstract class z_2 {
    public r_2 d;

    public abstract void a(w_2 observer);

    public abstract void f(w_2 observer);
}
