package q3;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation.BorderKt under its shrunk name (Dp values as float): c = border(width, color, shape). */
public final class b_2 {
    private static final MethodHandle BORDER = Jvm.find(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", Modifier.class, Modifier.class,
            float.class, long.class, androidx.compose.ui.graphics.Shape.class);

    public static n0.r_2 c(Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return (n0.r_2) Jvm.call(BORDER, modifier, width, color, shape);
    }
}
