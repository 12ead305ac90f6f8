package coroutines;

/** kotlinx.coroutines.CoroutineStart under a made-up name (stubs/remap.txt maps it). */
public final class CoroutineStartMode {
    public static final CoroutineStartMode UNDISPATCHED = null;
}
