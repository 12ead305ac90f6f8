/*
 * b calls Image with 0 for both flag words, dropping the caller's changed bits; c hands on changed
 * and mask unchanged.
 */
package q3;

/** androidx.compose.foundation.ImageKt under its shrunk name: b = Image(painter) with no content description and full alpha. */
public final class n_2 {
    public static void b(androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, u0.m_2 colorFilter, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(painter, null, modifier, alignment, contentScale, 1f, colorFilter == null ? null : colorFilter.real,
                composer, 0, 0);
    }

    private static final java.lang.invoke.MethodHandle IMAGE_BITMAP = remap.Jvm.find(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew", void.class,
            androidx.compose.ui.graphics.ImageBitmap.class, String.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.Alignment.class,
            androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    /** Image(bitmap, null, modifier, colorFilter = ...), the arguments whose bit is set in mask at their defaults */
    public static void c(u0.h bitmap, androidx.compose.ui.Modifier modifier, u0.m_2 colorFilter, androidx.compose.runtime.Composer composer, int changed, int mask) {
        remap.Jvm.call(IMAGE_BITMAP, bitmap, null, modifier, null, null, 1f, colorFilter == null ? null : colorFilter.real, 0, composer, changed, mask);
    }
}
