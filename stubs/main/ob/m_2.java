package ob;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under its shrunk name (stubs/remap.txt maps it, members too): the
 * members called here (the bodies never run: calls go to the real class).
 */
public class m_2 {
    /** new CancellableContinuationImpl(delegate, resumeMode), with the arguments in the order the code gives them. */
    public m_2(int resumeMode, kotlin.coroutines.Continuation delegate) {
    }

    public void resumeWith(Object result) { throw new UnsupportedOperationException(); }

    /** initCancellability */
    public void s() { throw new UnsupportedOperationException(); }

    /** invokeOnCancellation */
    public void u(kotlin.jvm.functions.Function1 handler) { throw new UnsupportedOperationException(); }

    /** getResult */
    public Object r() { throw new UnsupportedOperationException(); }

    /** cancel */
    public boolean m(Throwable cause) { throw new UnsupportedOperationException(); }
}
