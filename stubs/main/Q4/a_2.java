package Q4;

/** The ads stand-in's AdSize under its shrunk name (stubs/remap.txt maps it): g = BANNER, b = width in pixels, a = height in pixels. */
public final class a_2 {
    public static final a_2 g = null;

    public int b(android.content.Context context) { return 0; }
    public int a(android.content.Context context) { return 0; }
}
