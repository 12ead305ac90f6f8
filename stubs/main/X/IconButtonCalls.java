package X;

/**
 * androidx.compose.material3.IconButtonKt under a made-up name (Build B's Q.o_2.a): IconButton(onClick, modifier, enabled,
 * content) with no colours and no interaction source given (R8 dropped them); changed and defaults keep the library's positions.
 */
public final class IconButtonCalls {
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, null, null, content, composer, changed, defaults);
    }
}
