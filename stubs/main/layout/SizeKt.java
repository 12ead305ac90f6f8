package layout;

/** androidx.compose.foundation.layout.SizeKt in the form R8 left its calls (Dp values as float, a default mask): widthIn = c_2.n. */
public final class SizeKt {
    /** widthIn(min, max), the arguments whose bit is set in mask left at their default */
    public static ui.Modifier widthIn(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return (ui.Modifier) (Object) androidx.compose.foundation.layout.c_2.n(modifier, min, max, mask);
    }
}
