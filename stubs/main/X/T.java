package X;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * material3's LocalContentColor under its shrunk name, read as the app's boxed colour u0.v_2 (a computed local that hands
 * on the library's current value).
 */
public final class T {
    private static final MethodHandle VALUE = Jvm.findVirtual(androidx.compose.ui.graphics.Color.class, "unbox-impl", long.class);

    public static final androidx.compose.runtime.CompositionLocal a = androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new u0.v_2((long) Jvm.call(VALUE, scope.getCurrentValue(androidx.compose.material3.ContentColorKt.getLocalContentColor()))));
}
