package canvas;

import altezo.curve.CurveExtension;
import drawing.environment.BaseEnvironment;
import geometry.ContainerSize;
import geometry.Size2;
import kotlin.jvm.internal.Reflection;

public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** The curve guide of an open drawing, or null when it is not shown. */
    public static CurveExtension getCurveExtension(BaseEnvironment environment) {
        return (CurveExtension) environment.extensions.getExtension(Reflection.getOrCreateKotlinClass(CurveExtension.class));
    }

    /** The size in whole pixels (sizes are Size2 already; the cast says so). */
    public static Size2 toIntSize(ContainerSize size) {
        return (Size2) size;
    }
}
