package material;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.material3.IconKt under a made-up name: Icon(painter, contentDescription, modifier, tint) with its default mask. */
public final class IconKt {
    private static final MethodHandle ICON = Jvm.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
            androidx.compose.ui.graphics.painter.Painter.class, String.class, androidx.compose.ui.Modifier.class, long.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    public static void Icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        Jvm.call(ICON, painter, contentDescription, modifier, tint, composer, changed, mask);
    }

    private static final MethodHandle ICON_VECTOR = Jvm.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
            androidx.compose.ui.graphics.vector.ImageVector.class, String.class, androidx.compose.ui.Modifier.class, long.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    /** Icon(imageVector, contentDescription, modifier, tint) with its default mask */
    public static void icon(graphics.ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        Jvm.call(ICON_VECTOR, imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
