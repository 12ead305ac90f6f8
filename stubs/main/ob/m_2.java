package ob;

/** kotlinx.coroutines.CancellableContinuationImpl under its shrunk name (stubs/remap.txt maps it). */
public abstract class m_2 implements kotlinx.coroutines.CancellableContinuation {
}
