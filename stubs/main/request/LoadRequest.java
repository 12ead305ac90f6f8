package request;

/** Compile-only stand-in for the image loader's ImageRequest: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class LoadRequest {
    public android.content.Context context;
    public sizing.ScaleMode scale;
    public sizing.PrecisionMode precision;
    public storage.FileStore fileSystem;
    public CachePolicy memoryPolicy;
    public CachePolicy diskPolicy;
    public CachePolicy networkPolicy;
    public RequestOptions defaults;
    public extras.ExtraValues extras;
}
