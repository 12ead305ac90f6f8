package core;

/** kotlin.Lazy under a made-up name (stubs/remap.txt maps it). */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
