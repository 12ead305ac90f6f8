package X;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * material3's DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
 * shadowElevation, content) under its shrunk name; R8 dropped border. A null or 0 argument takes the library's default.
 */
public final class p_2 {
    private static final MethodHandle MENU = Jvm.find(androidx.compose.material3.AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew", void.class,
            boolean.class, kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, long.class, androidx.compose.foundation.ScrollState.class,
            androidx.compose.ui.window.PopupProperties.class, androidx.compose.ui.graphics.Shape.class, long.class, float.class, float.class,
            androidx.compose.foundation.BorderStroke.class, kotlin.jvm.functions.Function3.class, androidx.compose.runtime.Composer.class,
            int.class, int.class, int.class);

    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, long offset,
            androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties, androidx.compose.ui.graphics.Shape shape,
            long containerColor, float tonalElevation, float shadowElevation, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        // Unlike the library, where the caller chooses the default mask, here any null or zero
        // argument takes the library's default: an explicit 0 offset, colour or elevation is never
        // passed through, and the border always takes its default.
        int mask = (modifier == null ? 4 : 0) | (offset == 0L ? 8 : 0) | (scrollState == null ? 16 : 0) | (properties == null ? 32 : 0)
                | (shape == null ? 64 : 0) | (containerColor == 0L ? 128 : 0) | (tonalElevation == 0f ? 256 : 0) | (shadowElevation == 0f ? 512 : 0) | 1024;
        // Only bits 1 to 6 of changed, for expanded and onDismissRequest, are kept, and the second
        // changed word is fixed at 0.
        Jvm.call(MENU, expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation,
                null, content, composer, changed & 0x7E, 0, mask);
    }
}
