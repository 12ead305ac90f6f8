package material;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.material3.IconKt under a made-up name: Icon(imageVector, contentDescription, modifier, tint) with its default mask. */
public final class Icons {
    private static final MethodHandle ICON = Jvm.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
            androidx.compose.ui.graphics.vector.ImageVector.class, String.class, androidx.compose.ui.Modifier.class, long.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        Jvm.call(ICON, imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }

    /** Icon under the name ComposeUtils gives it */
    public static void icon(vector.VectorIcon imageVector, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        Icon((androidx.compose.ui.graphics.vector.ImageVector) (Object) imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
