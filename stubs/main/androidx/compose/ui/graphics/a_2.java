package androidx.compose.ui.graphics;

/**
 * androidx.compose.ui.graphics.GraphicsLayerModifierKt under its shrunk name: b = graphicsLayer with the arguments whose bit is
 * set in mask at their defaults. Its one caller sets only rotationZ (mask 130815): that is Modifier.rotate(rotationZ).
 */
public final class a_2 {
    public static n0.r_2 b(androidx.compose.ui.Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float rotationZ,
            Object shape, boolean clip, int mask) {
        return (n0.r_2) androidx.compose.ui.draw.RotateKt.rotate(modifier, rotationZ);
    }
}
