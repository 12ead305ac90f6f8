package app.path;

/** androidx.compose.ui.graphics.vector.ImageVector.Builder under a made-up name: hands on to A0.e_2 (a real Builder). */
public final class ImageVectorBuilder {
    public final A0.e_2 real;

    /** (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror), mask as the library's */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        real = new A0.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath(pathData, pathFillType, fill = fill), the other arguments at their defaults */
    public static void addPath(ImageVectorBuilder builder, java.util.List pathData, int pathFillType, graphics.SolidColor fill) {
        A0.e_2.a(builder.real, pathData, pathFillType, fill.real);
    }

    public ImageVector build() {
        return (ImageVector) real.b();
    }
}
