package t0;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.geometry.Offset under its shrunk name, boxed (stubs/remap.txt maps it; statics e = x, f = y of a packed offset). */
public final class c_2 {
    private static final MethodHandle X = Jvm.find(androidx.compose.ui.geometry.Offset.class, "getX-impl", float.class, long.class);
    private static final MethodHandle Y = Jvm.find(androidx.compose.ui.geometry.Offset.class, "getY-impl", float.class, long.class);

    public static float e(long offset) { return (float) Jvm.call(X, offset); }
    public static float f(long offset) { return (float) Jvm.call(Y, offset); }

    /** Offset(packed), boxed (app/ads/SuspendBlock kind 5). */
    public c_2(long packed) {
    }
}
