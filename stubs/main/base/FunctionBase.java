package base;

/** kotlin.Function under a made-up name (stubs/remap.txt maps it). */
public interface FunctionBase<R> extends kotlin.Function<R> {
}
