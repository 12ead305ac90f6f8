package c3;

/** coil3.SingletonImageLoader.Factory under its shrunk name (stubs/remap.txt maps it; a = newImageLoader). */
public interface s_2 extends coil3.SingletonImageLoader.Factory {
    r_2 a(android.content.Context context);

    @Override
    default coil3.ImageLoader newImageLoader(android.content.Context context) { return a(context); }
}
