package vb;

/** kotlinx.coroutines' IO dispatcher under its shrunk name, as app/ads/SuspendBlock kind 17 reads it: c = Dispatchers.IO. */
public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();
}
