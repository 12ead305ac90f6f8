package E;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/**
 * androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy with an alignment) under its shrunk name, made as
 * (space, rtlMirror, alignment): real is the library's own, which x_2.a hands on.
 */
public final class h {
    private static final MethodHandle NEW = Jvm.constructor(Arrangement.SpacedAligned.class, float.class, boolean.class,
            kotlin.jvm.functions.Function2.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
    public final Arrangement.HorizontalOrVertical real;

    public h(float space, boolean rtlMirror, kotlin.jvm.functions.Function2 alignment) {
        this.real = (Arrangement.HorizontalOrVertical) Jvm.call(NEW, space, rtlMirror, alignment, null);
    }
}
