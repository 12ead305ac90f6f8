package X;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) under its shrunk name;
 * the arguments whose bit is set in mask take the library's defaults (the last float is R8's and unused).
 */
public final class R0_2 {
    private static final MethodHandle SPINNER = Jvm.find(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            void.class, androidx.compose.ui.Modifier.class, long.class, float.class, long.class, int.class, androidx.compose.runtime.Composer.class,
            int.class, int.class);

    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float unused,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        Jvm.call(SPINNER, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed & 0xE, mask & 0x1F);
    }
}
