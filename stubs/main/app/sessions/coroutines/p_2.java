package app.sessions.coroutines;

/**
 * androidx.compose.runtime.Composer under its shrunk name (R8 had merged it with ComposerImpl), the same type as a0.p_2,
 * whose members it has (W typed with this package's name). stubs/remap.txt maps it and its members; O, P and p(boolean)
 * are redirected to the real getters and to remap.Redirects.
 */
public abstract class p_2 extends a0.p_2 {
    public abstract p_2 W(int key);
}
