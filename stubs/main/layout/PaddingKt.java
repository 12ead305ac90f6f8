package layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation.layout.PaddingKt under a made-up name (the spellings its callers use; Dp values as float). */
public final class PaddingKt {
    private static final MethodHandle ALL = Jvm.find(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", Modifier.class,
            Modifier.class, float.class);
    private static final MethodHandle SYMMETRIC = Jvm.find(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default",
            Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class);

    /** padding(all) */
    public static ui.Modifier padding(Modifier modifier, float all) { return (ui.Modifier) Jvm.call(ALL, modifier, all); }

    /** padding(all) */
    public static n0.r_2 h(Modifier modifier, float all) { return (n0.r_2) Jvm.call(ALL, modifier, all); }

    /** padding(horizontal, vertical), the arguments whose bit is set in mask left at their default */
    public static n0.r_2 j(Modifier modifier, float horizontal, float vertical, int mask) {
        return (n0.r_2) Jvm.call(SYMMETRIC, modifier, horizontal, vertical, mask, null);
    }
}
