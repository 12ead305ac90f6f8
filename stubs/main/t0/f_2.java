package t0;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.geometry.Size under its shrunk name: statics d = width, b = height of a packed size. */
public final class f_2 {
    private static final MethodHandle WIDTH = Jvm.find(androidx.compose.ui.geometry.Size.class, "getWidth-impl", float.class, long.class);
    private static final MethodHandle HEIGHT = Jvm.find(androidx.compose.ui.geometry.Size.class, "getHeight-impl", float.class, long.class);

    public static float d(long size) { return (float) Jvm.call(WIDTH, size); }
    public static float b(long size) { return (float) Jvm.call(HEIGHT, size); }
}
