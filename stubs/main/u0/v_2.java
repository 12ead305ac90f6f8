package u0;

import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.graphics.Color under its shrunk name: a = the packed value; the colour constants are packed values. */
public final class v_2 {
    private static final MethodHandle COPY = Jvm.find(Color.class, "copy-wmQWz5c$default", long.class,
            long.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /** Color.Black */
    public static final long b = constant("getBlack-0d7_KjU");
    /** Color.White */
    public static final long c = constant("getWhite-0d7_KjU");
    /** Color.Unspecified */
    public static final long g = constant("getUnspecified-0d7_KjU");

    public final long a;

    private static long constant(String getter) {
        return (long) Jvm.call(Jvm.findVirtual(Color.Companion.class, getter, long.class), Color.Companion);
    }

    public v_2(long value) {
        this.a = value;
    }

    /** copy(alpha, red, green, blue), the arguments whose bit is set in mask left as they are */
    public static long b(long color, float alpha, float red, float green, float blue, int mask) {
        return (long) Jvm.call(COPY, color, alpha, red, green, blue, mask, null);
    }

    /** Color.alpha, .red, .green, .blue of a packed colour (graphics.PickerViewModel's statics) */
    public static float alpha(long color) { return android.graphics.Color.alpha(u0.N_2.C(color)) / 255f; }
    public static float red(long color) { return android.graphics.Color.red(u0.N_2.C(color)) / 255f; }
    public static float green(long color) { return android.graphics.Color.green(u0.N_2.C(color)) / 255f; }
    public static float blue(long color) { return android.graphics.Color.blue(u0.N_2.C(color)) / 255f; }
    /** Color.alpha, under its shrunk name */
    public static float c(long color) { return alpha(color); }

    @Override public boolean equals(Object o) { return o instanceof v_2 && ((v_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
