package Ca;

/**
 * androidx.lifecycle's liveData-builder block runner (BlockRunner) as app/curve/SuspendTask kind 12 reads it, under its
 * shrunk name: a_3 = its live data (an androidx.lifecycle.f_2), e = the running block's job. Nothing here creates one.
 */
public class e_2 {
    public Object a_3;
    public kotlinx.coroutines.Job e;
}
