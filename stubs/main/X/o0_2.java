package X;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** androidx.compose.material3.IconKt under its shrunk name. */
public final class o0_2 {
    private static final java.lang.invoke.MethodHandle ICON = remap.Jvm.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
            void.class, androidx.compose.ui.graphics.vector.ImageVector.class, String.class, Modifier.class, long.class, Composer.class,
            int.class, int.class);

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void a(A0.f_2 imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        remap.Jvm.call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
