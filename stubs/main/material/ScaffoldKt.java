package material;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * androidx.compose.material3.ScaffoldKt under a made-up name: scaffold = Scaffold(modifier, topBar, bottomBar, snackbarHost,
 * floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content). R8 dropped the
 * default mask (its one caller leaves the first eight at their defaults): the mask is 0xFF.
 */
public final class ScaffoldKt {
    private static final MethodHandle SCAFFOLD = Jvm.find(androidx.compose.material3.ScaffoldKt.class, "Scaffold-TvnljyQ", void.class,
            androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, int.class, long.class, long.class,
            androidx.compose.foundation.layout.WindowInsets.class, kotlin.jvm.functions.Function3.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    public static void scaffold(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar,
            kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 floatingActionButton, int floatingActionButtonPosition,
            long containerColor, long contentColor, androidx.compose.foundation.layout.WindowInsets contentWindowInsets,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        Jvm.call(SCAFFOLD, modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, changed, 0xFF);
    }
}
