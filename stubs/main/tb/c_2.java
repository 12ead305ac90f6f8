package tb;

/** kotlinx.coroutines.CoroutineScope under its shrunk name (stubs/remap.txt maps it). */
public interface c_2 extends kotlinx.coroutines.CoroutineScope {
}
