package a0;

/**
 * androidx.compose.runtime.Composer under its shrunk name (R8 had merged it with ComposerImpl).
 * stubs/remap.txt maps it and its members; O, P and p(boolean) are redirected to the real getters
 * and to remap.Redirects.
 */
public abstract class p_2 implements androidx.compose.runtime.Composer {
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;

    public abstract boolean B();
    public abstract Object K();
    public abstract void P();
    public abstract void U(int key);
    public abstract void V(int key);
    public abstract p_2 W(int key);
    public abstract void Y();
    public abstract boolean c(float value);
    public abstract boolean d(int value);
    public abstract boolean e(long value);
    public abstract boolean f(Object value);
    public abstract boolean g(boolean value);
    public abstract boolean h(Object value);
    public abstract void e0(Object value);
    public abstract void h0();
    public abstract Object k(androidx.compose.runtime.CompositionLocal key);
    public abstract void l(kotlin.jvm.functions.Function0 factory);
    public abstract f0_2 m();
    public abstract void p(boolean isNode);
    public abstract j0 t();
}
