package sketchbook.shadows;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The natives of com.dalnono.skia.core.SkImage.kt: an image reads its texture's bitmap. */
@Implements(className = "com.dalnono.skia.core.SkImageKt", isInAndroidSdk = false)
public class ShadowSkImageKt {
    @Implementation protected static long nativeMakeFromTexture(long context, long texture) {
        SkiaHandles.TextureObj obj = SkiaHandles.get(texture);
        return SkiaHandles.put(new SkiaHandles.ImageObj(obj.bitmap));
    }

    @Implementation protected static void nativeRelease(long image) { SkiaHandles.remove(image); }

    @Implementation protected static long nativeMakeShader(long image, long sampling) {
        Bitmap bitmap = ((SkiaHandles.ImageObj) SkiaHandles.get(image)).bitmap;
        return SkiaHandles.put(SkiaHandles.ShaderObj.of(bitmap));
    }

    @Implementation protected static boolean nativeReadPixels(long image, long context, long pixmap, int srcX, int srcY) {
        Bitmap bitmap = ((SkiaHandles.ImageObj) SkiaHandles.get(image)).bitmap;
        return copyInto(bitmap, (SkiaHandles.PixmapObj) SkiaHandles.get(pixmap), srcX, srcY);
    }

    /** Copies bitmap, from (srcX, srcY), into the pixmap's pixels (premultiplied RGBA). */
    static boolean copyInto(Bitmap bitmap, SkiaHandles.PixmapObj pixmap, int srcX, int srcY) {
        Canvas canvas = new Canvas(pixmap.pixels.bitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setBlendMode(android.graphics.BlendMode.SRC);
        canvas.drawBitmap(bitmap, -srcX, -srcY, paint);
        // Always true, and the pixmap's own size and color type are never checked, whereas Skia's
        // readPixels returns false when the source rectangle misses the image.
        return true;
    }
}
