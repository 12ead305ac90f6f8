/*
 * Holds an A0.e_2 and hands construction, addPath and build on to it.
 */
package vector;

/** androidx.compose.ui.graphics.vector.ImageVector.Builder under a made-up name, as A0.e_2: addPath, build. */
public final class VectorIconBuilder {
    public final A0.e_2 real;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        real = new A0.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static void addPath(VectorIconBuilder builder, java.util.List pathData, int pathFillType, graphics.SolidFill fill) {
        A0.e_2.a(builder.real, pathData, pathFillType, fill.real);
    }

    public VectorIcon build() {
        return (VectorIcon) (Object) real.b();
    }
}
