package u0;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** Compose graphics functions that R8 merged into one holder (ColorKt, AndroidBlendMode, RectangleShapeKt). */
public final class N_2 {
    private static final MethodHandle TO_ARGB = Jvm.find(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", int.class, long.class);
    private static final MethodHandle TO_PORTER_DUFF = Jvm.find(androidx.compose.ui.graphics.AndroidBlendMode_androidKt.class,
            "toPorterDuffMode-s9anfk8", android.graphics.PorterDuff.Mode.class, int.class);

    /** RectangleShape */
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** toArgb */
    public static int C(long color) { return (int) Jvm.call(TO_ARGB, color); }
    /** Color(argb as a long) */
    public static long d(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
    /** Color(argb) */
    public static long c(int argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
    /** BlendMode.toPorterDuffMode */
    public static android.graphics.PorterDuff.Mode G(int blendMode) { return (android.graphics.PorterDuff.Mode) Jvm.call(TO_PORTER_DUFF, blendMode); }
}
