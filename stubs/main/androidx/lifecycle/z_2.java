package androidx.lifecycle;

/** androidx Lifecycle under its shrunk name (stubs/remap.txt maps it; d = the current state, a = addObserver, f = removeObserver). */
public abstract class z_2 {
    public r_2 d;

    public abstract void a(w_2 observer);

    public abstract void f(w_2 observer);

    /** LifecycleRegistry.handleLifecycleEvent as app/billing/RunnableTask kind 18 calls it (nothing in the program creates that kind). */
    public void d(q_2 event) {
        throw new UnsupportedOperationException("d");
    }
}
