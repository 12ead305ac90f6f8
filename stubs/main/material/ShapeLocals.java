package material;

/** androidx.compose.material3.ShapesKt.LocalShapes under a made-up name (X.i1_2.a). */
public final class ShapeLocals {
    public static final androidx.compose.runtime.CompositionLocal shapes = androidx.compose.material3.ShapesKt.getLocalShapes();
}
