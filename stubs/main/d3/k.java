package d3;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** coil3.compose.SingletonAsyncImageKt under its shrunk name: a = AsyncImage(model, contentDescription, modifier, contentScale), the rest at defaults. */
public final class k {
    private static final MethodHandle ASYNC_IMAGE = Jvm.find(coil3.compose.SingletonAsyncImageKt.class, "AsyncImage-x1rPTaM", void.class, Object.class,
            String.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.graphics.painter.Painter.class,
            androidx.compose.ui.graphics.painter.Painter.class, androidx.compose.ui.graphics.painter.Painter.class, kotlin.jvm.functions.Function1.class,
            kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.Alignment.class,
            androidx.compose.ui.layout.ContentScale.class, float.class, androidx.compose.ui.graphics.ColorFilter.class, int.class, boolean.class,
            androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    public static void a(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.runtime.Composer composer, int changed) {
        // default mask: placeholder .. alignment (bits 3-9), alpha, colorFilter, filterQuality, clipToBounds (bits 11-14)
        Jvm.call(ASYNC_IMAGE, model, contentDescription, modifier, null, null, null, null, null, null, null, contentScale, 0f, null, 0, false,
                composer, 0, 0, 0x7BF8);
    }

    /** an image's painter: compile-only, only app/sessions/coroutines/SessionsSuspendLambda's kind 4, which nothing in the program creates, calls it */
    public static Object c(Object image, Object context, Object filterQuality) {
        throw new UnsupportedOperationException("d3.k.c not identified");
    }
}
