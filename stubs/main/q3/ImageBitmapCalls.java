package q3;

import java.lang.invoke.MethodHandle;

import remap.Jvm;

/**
 * androidx.compose.foundation.ImageKt under a made-up name (Build B's q9.c_2.c): image = Image(bitmap, modifier, colorFilter) with no
 * content description, the default alignment, alpha and filter quality, and the content scale Fit; changed keeps the library's
 * positions.
 */
public final class ImageBitmapCalls {
    private static final MethodHandle IMAGE = Jvm.find(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew", void.class,
            androidx.compose.ui.graphics.ImageBitmap.class, String.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.Alignment.class,
            androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    public static void image(u0.h bitmap, androidx.compose.ui.Modifier modifier, u0.m_2 colorFilter, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Jvm.call(IMAGE, bitmap, null, modifier, null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1f,
                colorFilter == null ? null : colorFilter.real, 0, composer, changed, 8 | 32 | 128);
    }
}
