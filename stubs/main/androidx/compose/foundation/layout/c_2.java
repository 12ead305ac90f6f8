package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation.layout.SizeKt under its shrunk name (Dp values as float). */
public final class c_2 {
    /** FillWholeMaxWidth */
    public static final layout.FillElement a = (layout.FillElement) SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    /** FillWholeMaxSize */
    public static final FillElement c = (FillElement) SizeKt.fillMaxSize(Modifier.Companion, 1f);

    private static final MethodHandle WIDTH = Jvm.find(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle HEIGHT = Jvm.find(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle SIZE = Jvm.find(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle SIZE_WH = Jvm.find(SizeKt.class, "size-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle WIDTH_IN = Jvm.find(SizeKt.class, "widthIn-VpY3zN4$default", Modifier.class, Modifier.class,
            float.class, float.class, int.class, Object.class);

    /** height */
    public static n0.r_2 c(Modifier modifier, float height) { return (n0.r_2) Jvm.call(HEIGHT, modifier, height); }
    /** size */
    public static n0.r_2 i(Modifier modifier, float size) { return (n0.r_2) Jvm.call(SIZE, modifier, size); }
    /** size(width, height) */
    public static n0.r_2 j(Modifier modifier, float width, float height) { return (n0.r_2) Jvm.call(SIZE_WH, modifier, width, height); }
    /** width */
    public static n0.r_2 m(Modifier modifier, float width) { return (n0.r_2) Jvm.call(WIDTH, modifier, width); }
    /** widthIn(min, max), the arguments whose bit is set in mask left at their default */
    public static n0.r_2 n(Modifier modifier, float min, float max, int mask) { return (n0.r_2) Jvm.call(WIDTH_IN, modifier, min, max, mask, null); }
    /**
     * q always sends mask 3, so align becomes CenterHorizontally and unbounded false, the
     * library's defaults, and callers have no way to choose either.
     */
    private static final MethodHandle WRAP_WIDTH = Jvm.find(SizeKt.class, "wrapContentWidth$default", Modifier.class, Modifier.class,
            androidx.compose.ui.Alignment.Horizontal.class, boolean.class, int.class, Object.class);

    /**
     * p takes no align or unbounded parameter: it sends a fixed null and false, which mask 3
     * replaces with Center and false.
     */
    private static final MethodHandle WRAP_SIZE = Jvm.find(SizeKt.class, "wrapContentSize$default", Modifier.class, Modifier.class,
            androidx.compose.ui.Alignment.class, boolean.class, int.class, Object.class);

    /** wrapContentSize(align, unbounded), the arguments whose bit is set in mask left at their default (both, with mask 3) */
    public static n0.r_2 p(Modifier modifier, int mask) { return (n0.r_2) Jvm.call(WRAP_SIZE, modifier, null, false, mask, null); }

    /** fillMaxWidth() */
    public static n0.r_2 o(Modifier modifier) { return (n0.r_2) SizeKt.fillMaxWidth(modifier, 1f); }
    /** wrapContentWidth() */
    public static n0.r_2 q(Modifier modifier) { return (n0.r_2) Jvm.call(WRAP_WIDTH, modifier, null, false, 3, null); }
}
