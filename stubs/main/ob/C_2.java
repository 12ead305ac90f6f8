package ob;

/** kotlinx.coroutines.CoroutineScope under its shrunk name (stubs/remap.txt maps it; v = coroutineContext). */
public interface C_2 extends kotlinx.coroutines.CoroutineScope {
    kotlin.coroutines.CoroutineContext v();
}
