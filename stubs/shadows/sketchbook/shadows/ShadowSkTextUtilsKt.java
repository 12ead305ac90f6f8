/*
 * Builds the outline with an anti-aliased android.graphics.Paint, replacing whatever the target
 * path held.
 */
package sketchbook.shadows;

import android.graphics.Paint;
import android.graphics.Path;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The natives of com.dalnono.skia.utils.SkTextUtilsKt: the text outline, from the origin on the baseline. */
@Implements(className = "com.dalnono.skia.utils.SkTextUtilsKt", isInAndroidSdk = false)
public class ShadowSkTextUtilsKt {
    @Implementation protected static void nativeGetPath(String text, long typeface, float fontSize, long path) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        SkiaHandles.TypefaceObj face = typeface == 0L ? null : SkiaHandles.get(typeface);
        if (face != null) {
            paint.setTypeface(face.typeface);
        }
        paint.setTextSize(fontSize);
        Path outline = SkiaHandles.get(path);
        outline.reset();
        paint.getTextPath(text, 0, text.length(), 0f, 0f, outline);
    }
}
