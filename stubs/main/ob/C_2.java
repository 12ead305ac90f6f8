package ob;

/** kotlinx.coroutines.CoroutineScope under its shrunk name (stubs/remap.txt maps it). */
public interface C_2 extends kotlinx.coroutines.CoroutineScope {
}
