package A0;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.graphics.vector.ImageVector.Builder under its shrunk name: each call goes to a real Builder; b = build. */
public final class e_2 {
    private static final MethodHandle NEW = Jvm.constructor(ImageVector.Builder.class, String.class, float.class, float.class, float.class, float.class,
            long.class, int.class, boolean.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
    private static final MethodHandle ADD_PATH = Jvm.find(ImageVector.Builder.class, "addPath-oIyEayM$default", ImageVector.Builder.class,
            ImageVector.Builder.class, java.util.List.class, int.class, String.class, androidx.compose.ui.graphics.Brush.class, float.class,
            androidx.compose.ui.graphics.Brush.class, float.class, float.class, int.class, int.class, float.class, float.class, float.class, float.class,
            int.class, Object.class);

    public final ImageVector.Builder real;

    /** (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror), mask as the library's */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode,
            boolean autoMirror, int mask) {
        real = (ImageVector.Builder) Jvm.call(NEW, name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, mask, null);
    }

    /** addPath(pathData, pathFillType, fill = fill), the other arguments at their defaults */
    public static void a(e_2 builder, java.util.List pathData, int pathFillType, u0.V fill) {
        Jvm.call(ADD_PATH, builder.real, pathData, pathFillType, null, fill.real, 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f, 0x3FF4, null);
    }

    public f_2 b() { return (f_2) (Object) real.build(); }
}
