package X;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * material3's FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content) under its shrunk
 * name: hands on to the library; R8 dropped the interaction source, and the changed flags and default mask keep the library's
 * positions.
 */
public final class j0 {
    private static final MethodHandle FAB = Jvm.find(androidx.compose.material3.FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA",
            void.class, kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.graphics.Shape.class,
            long.class, long.class, androidx.compose.material3.FloatingActionButtonElevation.class,
            androidx.compose.foundation.interaction.MutableInteractionSource.class, kotlin.jvm.functions.Function2.class, Composer.class,
            int.class, int.class);

    private j0() {
    }

    public static void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long contentColor, androidx.compose.material3.FloatingActionButtonElevation elevation,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int mask) {
        Jvm.call(FAB, onClick, modifier, shape, containerColor, contentColor, elevation, null, content, composer, changed, mask);
    }
}
