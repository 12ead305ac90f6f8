package E9;

/** kotlin.Function under its shrunk name (stubs/remap.txt maps it). */
public interface e_2<R> extends kotlin.Function<R> {
}
