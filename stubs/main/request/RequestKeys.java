package request;

/** Compile-only stand-in for the image loader's request extras keys: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class RequestKeys {
    public static final keys.ExtraKey CONFIG = new keys.ExtraKey(android.graphics.Bitmap.Config.ARGB_8888);
    public static final keys.ExtraKey ALPHA_FLAG = new keys.ExtraKey(Boolean.TRUE);
    public static final keys.ExtraKey HARDWARE_FLAG = new keys.ExtraKey(Boolean.TRUE);
}
