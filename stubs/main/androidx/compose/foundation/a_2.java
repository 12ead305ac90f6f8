package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation.BackgroundKt under its shrunk name. */
public final class a_2 {
    private static final MethodHandle BACKGROUND = Jvm.find(BackgroundKt.class, "background-bw27NRU", Modifier.class, Modifier.class,
            long.class, Shape.class);

    /** background(color, shape) */
    public static n0.r_2 a(Modifier modifier, long color, Shape shape) { return (n0.r_2) Jvm.call(BACKGROUND, modifier, color, shape); }
}
