package imagewrap;

/** Coil's Options.getExtra and Drawable.asImage under a made-up name: hand on to Coil. */
public final class ImageOptions {
    public static Object get(decodeoptions.ImageRequest options, Object key) {
        return coil3.ExtrasKt.getExtra((coil3.request.Options) (Object) options, (coil3.Extras.Key) key);
    }

    public static DrawableHolder asImage(android.graphics.drawable.Drawable drawable) {
        return (DrawableHolder) (Object) coil3.Image_androidKt.asImage(drawable);
    }
}
