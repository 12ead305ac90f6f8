package w0;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope under its shrunk name (stubs/remap.txt maps it; V = toPx(Dp),
 * h0 = center; t0 = drawRoundRect(color, topLeft, size, cornerRadius, style) with the arguments whose bit is set in
 * mask left at their defaults).
 */
public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    float V(float dp);

    long h0();

    static void t0(d_2 scope, long color, long topLeft, long size, long cornerRadius, h style, int mask) {
        Statics.t0(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    /** drawCircle(color, radius, center, style) with the arguments whose bit is set in mask left at their defaults */
    static void v0(d_2 scope, long color, float radius, long center, h style, int mask) {
        Statics.v0(scope, color, radius, center, style, mask);
    }

    final class Statics {
        private static final MethodHandle CIRCLE = Jvm.find(androidx.compose.ui.graphics.drawscope.DrawScope.class, "drawCircle-VaOC9Bg$default",
                void.class, androidx.compose.ui.graphics.drawscope.DrawScope.class, long.class, float.class, long.class, float.class,
                androidx.compose.ui.graphics.drawscope.DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);

        public static void v0(d_2 scope, long color, float radius, long center, h style, int mask) {
            Jvm.call(CIRCLE, scope, color, radius, center, 1f, style == null ? null : style.real, null, 3, mask, null);
        }

        private static final MethodHandle ROUND_RECT = Jvm.find(androidx.compose.ui.graphics.drawscope.DrawScope.class, "drawRoundRect-u-Aw5IA$default",
                void.class, androidx.compose.ui.graphics.drawscope.DrawScope.class, long.class, long.class, long.class, long.class,
                androidx.compose.ui.graphics.drawscope.DrawStyle.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);

        public static void t0(d_2 scope, long color, long topLeft, long size, long cornerRadius, h style, int mask) {
            Jvm.call(ROUND_RECT, scope, color, topLeft, size, cornerRadius, style.real, 1f, null, 3, mask, null);
        }
    }

    /** getSize */
    long f();

    /** drawRect(color, topLeft, size, alpha) with the arguments whose bit is set in mask left at their defaults */
    static void k(d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
        RectStatics.k(scope, color, topLeft, size, alpha, mask);
    }

    final class RectStatics {
        private static final MethodHandle RECT = Jvm.find(androidx.compose.ui.graphics.drawscope.DrawScope.class, "drawRect-n-J9OG0$default",
                void.class, androidx.compose.ui.graphics.drawscope.DrawScope.class, long.class, long.class, long.class, float.class,
                androidx.compose.ui.graphics.drawscope.DrawStyle.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class);

        public static void k(d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
            Jvm.call(RECT, scope, color, topLeft, size, alpha, null, null, 3, mask, null);
        }
    }
}
