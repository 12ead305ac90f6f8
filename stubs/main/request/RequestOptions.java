package request;

/** Compile-only stand-in for the image loader's Options: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class RequestOptions {
    public final android.content.Context context;
    public final sizing.Listener size;
    public final sizing.ScaleMode scale;
    public final sizing.PrecisionMode precision;
    public final String cacheKey;
    public final storage.FileStore fileSystem;
    public final CachePolicy memoryPolicy;
    public final CachePolicy diskPolicy;
    public final CachePolicy networkPolicy;
    public final extras.ExtraValues extras;

    public RequestOptions(android.content.Context context, sizing.Listener size, sizing.ScaleMode scale, sizing.PrecisionMode precision, String cacheKey, storage.FileStore fileSystem, CachePolicy memoryPolicy, CachePolicy diskPolicy, CachePolicy networkPolicy, extras.ExtraValues extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.cacheKey = cacheKey;
        this.fileSystem = fileSystem;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.networkPolicy = networkPolicy;
        this.extras = extras;
    }
}
