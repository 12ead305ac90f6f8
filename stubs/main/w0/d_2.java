package w0;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.graphics.drawscope.DrawScope under its shrunk name (stubs/remap.txt maps it; V = toPx, f = size, h0 = center). */
public interface d_2 extends DrawScope {
    float V(float dp);
    long f();
    long h0();

    /** drawRect(color, topLeft, size, alpha), the arguments whose bit is set in mask at their default */
    static void k(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) { Statics.k(scope, color, topLeft, size, alpha, mask); }

    /** drawCircle(color, radius, center, style), the arguments whose bit is set in mask at their default */
    static void v0(DrawScope scope, long color, float radius, long center, h style, int mask) { Statics.v0(scope, color, radius, center, style, mask); }

    final class Statics {
        private static final MethodHandle RECT = Jvm.find(DrawScope.class, "drawRect-n-J9OG0$default", void.class, DrawScope.class,
                long.class, long.class, long.class, float.class, androidx.compose.ui.graphics.drawscope.DrawStyle.class,
                androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);
        private static final MethodHandle CIRCLE = Jvm.find(DrawScope.class, "drawCircle-VaOC9Bg$default", void.class, DrawScope.class,
                long.class, float.class, long.class, float.class, androidx.compose.ui.graphics.drawscope.DrawStyle.class,
                androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);

        public static void k(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
            Jvm.call(RECT, scope, color, topLeft, size, alpha, null, null, 0, mask, null);
        }

        public static void v0(DrawScope scope, long color, float radius, long center, h style, int mask) {
            Jvm.call(CIRCLE, scope, color, radius, center, 1f, style == null ? null : style.real, null, 0, mask, null);
        }
    }
}
