package A0;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * androidx.compose.ui.graphics.vector.PathBuilder under its shrunk name: each call goes to a real PathBuilder; a = its nodes.
 * R8 merged kotlin.jvm.internal.SpreadBuilder into it: g_2(size), a(element) = add, c(array) = addSpread, a = its list.
 */
public final class g_2 {
    public final PathBuilder real = new PathBuilder();
    public final java.util.ArrayList a;

    /** R8 merged classes: the first argument is the class id (0 = PathBuilder). */
    public g_2(int classId, boolean unused) {
        a = (java.util.ArrayList) real.getNodes();
    }

    public g_2 e() { real.close(); return this; }
    public g_2 m(float x, float y) { real.moveTo(x, y); return this; }
    public g_2 k(float x, float y) { real.lineTo(x, y); return this; }
    public g_2 l(float dx, float dy) { real.lineToRelative(dx, dy); return this; }
    public g_2 i(float x) { real.horizontalLineTo(x); return this; }
    public g_2 j(float dx) { real.horizontalLineToRelative(dx); return this; }
    public g_2 q(float y) { real.verticalLineTo(y); return this; }
    public g_2 r(float dy) { real.verticalLineToRelative(dy); return this; }
    public g_2 f(float x1, float y1, float x2, float y2, float x3, float y3) { real.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public g_2 g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public g_2 o(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }

    public g_2(int size) {
        a = new java.util.ArrayList(size);
    }

    public void a(Object element) { a.add(element); }

    public void c(Object array) { java.util.Collections.addAll(a, (Object[]) array); }
}
