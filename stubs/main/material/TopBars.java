package material;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * androidx.compose.material3.AppBarKt under a made-up name: topBar = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight,
 * windowInsets, colors); R8 dropped scrollBehavior (left at its default null), the mask keeps the library's bits.
 */
public final class TopBars {
    private static final MethodHandle TOP_APP_BAR = Jvm.find(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U", void.class,
            kotlin.jvm.functions.Function2.class, androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function3.class, float.class, androidx.compose.foundation.layout.WindowInsets.class,
            androidx.compose.material3.TopAppBarColors.class, androidx.compose.material3.TopAppBarScrollBehavior.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    public static void topBar(kotlin.jvm.functions.Function2 title, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 navigationIcon,
            kotlin.jvm.functions.Function3 actions, float expandedHeight, androidx.compose.foundation.layout.WindowInsets windowInsets,
            androidx.compose.material3.TopAppBarColors colors, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // scrollBehavior is always passed as null here, so the bar never reacts to scrolling; null
        // is also Material3's default for it.
        Jvm.call(TOP_APP_BAR, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null, composer, changed, mask);
    }
}
