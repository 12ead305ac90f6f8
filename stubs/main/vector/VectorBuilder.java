/*
 * Wraps a real ImageVector.Builder, made and fed through method handles on its Kotlin $default
 * bridges.
 */
package vector;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.graphics.vector.ImageVector.Builder under a made-up name: each call goes to a real Builder. */
public final class VectorBuilder {
    private static final MethodHandle NEW = Jvm.constructor(ImageVector.Builder.class, String.class, float.class, float.class,
            float.class, float.class, long.class, int.class, boolean.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
    private static final MethodHandle ADD_PATH = Jvm.find(ImageVector.Builder.class, "addPath-oIyEayM$default", ImageVector.Builder.class,
            ImageVector.Builder.class, java.util.List.class, int.class, String.class, androidx.compose.ui.graphics.Brush.class, float.class,
            androidx.compose.ui.graphics.Brush.class, float.class, float.class, int.class, int.class, float.class, float.class, float.class,
            float.class, int.class, Object.class);

    public final ImageVector.Builder real;

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror), mask = defaults */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.real = (ImageVector.Builder) Jvm.call(NEW, name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, mask, null);
    }

    /** addPath(pathData, pathFillType, fill = fill), the rest at their defaults */
    public static void addPath(VectorBuilder builder, java.util.List pathData, int pathFillType, graphics.FillBrush fill) {
        // Mask 0x3ff4 leaves only bits 0, 1 and 3 clear, so only pathData, pathFillType and fill
        // are used.
        Jvm.call(ADD_PATH, builder.real, pathData, pathFillType, null, fill.real, 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f, 0x3ff4, null);
    }

    public VectorIcon build() { return (VectorIcon) (Object) real.build(); }
}
