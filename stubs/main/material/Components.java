package material;

/**
 * androidx.compose.material3.ButtonKt under a made-up name: OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
 * content); R8 dropped contentPadding and interactionSource (left at their defaults), the mask keeps the library's bits.
 */
public final class Components {
    public static void OutlinedButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
                composer, changed, mask | 0x180);
    }
}
