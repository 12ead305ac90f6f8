package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation.layout.PaddingKt under its shrunk name (Dp values as float). */
public final class a_2 {
    private static final MethodHandle ALL = Jvm.find(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle HV = Jvm.find(PaddingKt.class, "padding-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle FOUR = Jvm.find(PaddingKt.class, "padding-qDBjuR0", Modifier.class, Modifier.class,
            float.class, float.class, float.class, float.class);
    private static final MethodHandle EACH = Jvm.find(PaddingKt.class, "padding-qDBjuR0$default", Modifier.class, Modifier.class,
            float.class, float.class, float.class, float.class, int.class, Object.class);

    /** padding(paddingValues) */
    public static n0.r_2 g(Modifier modifier, PaddingValues padding) { return (n0.r_2) PaddingKt.padding(modifier, padding); }

    /** padding(all) */
    public static n0.r_2 h(Modifier modifier, float all) { return (n0.r_2) Jvm.call(ALL, modifier, all); }

    /** padding(horizontal, vertical) */
    public static n0.r_2 i(Modifier modifier, float horizontal, float vertical) { return (n0.r_2) Jvm.call(HV, modifier, horizontal, vertical); }

    /** padding(horizontal, vertical), the arguments whose bit is set in mask (1, 2) left at their default 0 */
    public static n0.r_2 j(Modifier modifier, float horizontal, float vertical, int mask) {
        return i(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) */
    public static n0.r_2 k(Modifier modifier, float start, float top, float end, float bottom) {
        return (n0.r_2) Jvm.call(FOUR, modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom), the arguments whose bit is set in mask left at their default */
    public static n0.r_2 l(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return (n0.r_2) Jvm.call(EACH, modifier, start, top, end, bottom, mask, null);
    }
    private static final MethodHandle OFFSET = Jvm.find(OffsetKt.class, "offset-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);

    /** AspectRatioKt.aspectRatio(ratio) */
    public static n0.r_2 c(Modifier modifier, float ratio) { return (n0.r_2) AspectRatioKt.aspectRatio(modifier, ratio, false); }

    /** OffsetKt.offset(x, y) */
    public static n0.r_2 f(Modifier modifier, float x, float y) { return (n0.r_2) Jvm.call(OFFSET, modifier, x, y); }
}
