package lazy;

/** kotlin.Lazy under a made-up name (stubs/remap.txt maps it). */
public interface LazyInitializer extends kotlin.Lazy {
}
