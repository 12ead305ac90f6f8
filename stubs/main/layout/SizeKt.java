package layout;

/**
 * androidx.compose.foundation.layout.SizeKt in the form R8 left its calls (Dp values as float, a default mask): widthIn = c_2.n,
 * width = c_2.m; wrapContentHeight and FillWholeMaxWidth hand on to the library.
 */
public final class SizeKt {
    private static final java.lang.invoke.MethodHandle WRAP_HEIGHT = remap.Jvm.find(androidx.compose.foundation.layout.SizeKt.class,
            "wrapContentHeight$default", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class,
            androidx.compose.ui.Alignment.Vertical.class, boolean.class, int.class, Object.class);

    /** FillWholeMaxWidth */
    public static final androidx.compose.ui.Modifier FillWholeMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
            androidx.compose.ui.Modifier.Companion, 1f);

    /** widthIn(min, max), the arguments whose bit is set in mask left at their default */
    public static ui.Modifier widthIn(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return (ui.Modifier) (Object) androidx.compose.foundation.layout.c_2.n(modifier, min, max, mask);
    }

    /** width */
    public static ui.Modifier width(androidx.compose.ui.Modifier modifier, float width) {
        return (ui.Modifier) (Object) androidx.compose.foundation.layout.c_2.m(modifier, width);
    }

    /** wrapContentHeight() */
    public static ui.Modifier wrapContentHeight(androidx.compose.ui.Modifier modifier) {
        return (ui.Modifier) remap.Jvm.call(WRAP_HEIGHT, modifier, null, false, 3, null);
    }
}
