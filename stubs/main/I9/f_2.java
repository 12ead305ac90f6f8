package I9;

/** kotlin.coroutines.CoroutineContext.Element under its shrunk name (stubs/remap.txt maps it). */
public interface f_2 extends h {
    kotlin.coroutines.CoroutineContext.Key getKey();
}
