package images;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation.ImageKt under a made-up name: image = Image(bitmap, contentDescription, modifier) with its default mask. */
public final class ImageViews {
    private static final MethodHandle IMAGE = Jvm.find(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew", void.class,
            androidx.compose.ui.graphics.ImageBitmap.class, String.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.Alignment.class,
            androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    public static void image(graphics.AndroidImage image, androidx.compose.ui.Modifier modifier, String contentDescription,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Alignment, content scale, alpha, colour filter and filter quality are fixed here, unlike
        // the library's Image, which takes them from the caller; the null ones give way to library
        // defaults only where mask sets their bits.
        Jvm.call(IMAGE, androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(image.bitmap), contentDescription, modifier,
                null, null, 1.0F, null, 0, composer, changed, mask);
    }
}
