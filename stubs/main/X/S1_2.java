package X;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) under its shrunk
 * name; R8 dropped the border, which the app never sets, and the changed flags and default mask keep the library's positions.
 */
public final class S1_2 {
    private static final MethodHandle SURFACE = Jvm.find(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", void.class,
            androidx.compose.ui.Modifier.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class, float.class, float.class,
            androidx.compose.foundation.BorderStroke.class, kotlin.jvm.functions.Function2.class, androidx.compose.runtime.Composer.class,
            int.class, int.class);

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        Jvm.call(SURFACE, modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, composer, changed, mask);
    }
}
