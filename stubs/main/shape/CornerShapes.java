package shape;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under a made-up name (Dp values as float). */
public final class CornerShapes {
    private static final MethodHandle ROUNDED = Jvm.find(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
            androidx.compose.foundation.shape.RoundedCornerShape.class, float.class);

    /** RoundedCornerShape(size) */
    public static u0.T rounded(float size) { return (u0.T) Jvm.call(ROUNDED, size); }
}
