package w0;

/** androidx.compose.ui.graphics.drawscope.Stroke under its shrunk name, built as (width, miter, cap, join, mask): real = the library's. */
public final class h {
    public final androidx.compose.ui.graphics.drawscope.Stroke real;

    public h(float width, float miter, int cap, int join, int mask) {
        this.real = (androidx.compose.ui.graphics.drawscope.Stroke) remap.Jvm.call(remap.Jvm.constructor(
                androidx.compose.ui.graphics.drawscope.Stroke.class, float.class, float.class, int.class, int.class,
                androidx.compose.ui.graphics.PathEffect.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class),
                width, miter, cap, join, null, mask, null);
    }
}
