package ob;

/** kotlinx.coroutines' CancellableContinuationImpl under its shrunk name (stubs/remap.txt maps it): the member called here. */
public abstract class m_2 {
    public abstract void resumeWith(Object result);
}
