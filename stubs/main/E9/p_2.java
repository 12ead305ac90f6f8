package E9;

/** kotlin.Lazy under its shrunk name (stubs/remap.txt maps it). */
public interface p_2<T> extends kotlin.Lazy<T> {
}
