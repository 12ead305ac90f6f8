package E9;

/** kotlin.Lazy under its shrunk name (stubs/remap.txt maps it). */
public interface h<T> extends kotlin.Lazy<T> {
}
