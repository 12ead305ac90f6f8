package bitmaps;

/** Compile-only stand-in for the image loader's configs that transformations accept: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class BitmapConfigs {
    public static final android.graphics.Bitmap.Config[] VALID = {android.graphics.Bitmap.Config.ARGB_8888, android.graphics.Bitmap.Config.RGBA_F16};
}
