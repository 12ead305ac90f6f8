package util;

import android.graphics.Rect;
import android.graphics.RectF;

/** Integer geometry helpers that ComposeUtils.drawBitmapOnCanvas uses (found nowhere under another name). */
public final class IntUtils {
    /** The rectangle of size at offset. */
    public static Rect rectOf(geometry.IntSize size, geometry.IntOffset offset) {
        return new Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height);
    }

    public static RectF toRectF(Rect rect) {
        return new RectF(rect);
    }

    /** Flushes the surface's drawing and gives it back. */
    public static void release(skia.PoolCreatedResult surface) {
        skia.wrapper.TextureSurface.releaseAndFlush(surface.surface);
    }

    /** dp to px (B1_2.t): the selection outline's dash and stroke widths. */
    public static float toPx(float dp) {
        return com.google.android.gms.internal.measurement.B1_2.t(dp);
    }
}
