package X;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** material3's Icon(imageVector, contentDescription, modifier, tint) under its shrunk name; the arguments whose bit is set in mask take the library's defaults. */
public final class o0_2 {
    private static final MethodHandle ICON = Jvm.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
            androidx.compose.ui.graphics.vector.ImageVector.class, String.class, androidx.compose.ui.Modifier.class, long.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    public static void a(A0.f_2 imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        Jvm.call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
