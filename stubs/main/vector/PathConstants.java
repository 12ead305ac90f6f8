package vector;

/** androidx.compose.ui.graphics.vector.VectorKt under a made-up name: DefaultFillType. */
public final class PathConstants {
    public static final int DefaultFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
