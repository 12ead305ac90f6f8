package u0;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.graphics.SolidColor under its shrunk name: real = the library's brush of the packed colour. */
public final class V {
    private static final MethodHandle NEW = Jvm.constructor(androidx.compose.ui.graphics.SolidColor.class, long.class,
            kotlin.jvm.internal.DefaultConstructorMarker.class);

    public final androidx.compose.ui.graphics.SolidColor real;

    public V(long color) {
        real = (androidx.compose.ui.graphics.SolidColor) Jvm.call(NEW, color, null);
    }
}
