package Q4;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;

/**
 * The ads stand-in's AdSize under its shrunk name (stubs/remap.txt maps it; an AdSize at compile time too): g = BANNER,
 * b = width in pixels, a = height in pixels.
 */
public final class a_2 extends AdSize {
    public static final a_2 g = null;

    private a_2() { super(0, 0); }

    public int b(android.content.Context context) { return getWidthInPixels(context); }
    public int a(android.content.Context context) { return getHeightInPixels(context); }
}
