package bitmaps;

/** BitmapFactory.Options.inPreferredColorSpace's setter under a made-up name (Coil's decoder sets it). */
public final class BitmapOptions {
    public static void setColorSpace(android.graphics.BitmapFactory.Options options, android.graphics.ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
