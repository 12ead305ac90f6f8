package material;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * androidx.compose.material3.SnackbarKt under a made-up name: Snackbar(snackbarData, modifier, shape, containerColor, contentColor,
 * actionColor, actionContentColor, dismissActionContentColor); R8 dropped actionOnNewLine (left false), the mask keeps the library's bits.
 */
public final class Snackbars {
    private static final MethodHandle SNACKBAR = Jvm.find(androidx.compose.material3.SnackbarKt.class, "Snackbar-sDKtq54", void.class,
            androidx.compose.material3.SnackbarData.class, androidx.compose.ui.Modifier.class, boolean.class, androidx.compose.ui.graphics.Shape.class,
            long.class, long.class, long.class, long.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class);

    public static void Snackbar(androidx.compose.material3.SnackbarData data, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // actionOnNewLine is always passed as false here, so no caller can put the action on its
        // own line; Material3's default for it is also false.
        Jvm.call(SNACKBAR, data, modifier, false, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor,
                composer, changed, mask);
    }
}
