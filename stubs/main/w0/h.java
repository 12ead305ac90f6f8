package w0;

import androidx.compose.ui.graphics.drawscope.Stroke;
import remap.Jvm;

/**
 * androidx.compose.ui.graphics.drawscope.Stroke under its shrunk name, built as (width, miter, cap, join, mask): the
 * arguments whose bit is set in mask (2 miter, 4 cap, 8 join, 16 path effect) left at their defaults; real is the Stroke.
 */
public final class h {
    public final Stroke real;

    public h(float width, float miter, int cap, int join, int mask) {
        this.real = (Stroke) Jvm.call(Jvm.constructor(Stroke.class, float.class, float.class, int.class, int.class,
                androidx.compose.ui.graphics.PathEffect.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class),
                width, miter, cap, join, null, mask, null);
    }
}
