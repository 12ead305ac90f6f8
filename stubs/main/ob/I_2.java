package ob;

/** kotlinx.coroutines.Deferred under its shrunk name (stubs/remap.txt maps it). */
public interface I_2<T> extends kotlinx.coroutines.Deferred<T> {
}
