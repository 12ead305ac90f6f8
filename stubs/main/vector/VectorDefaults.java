package vector;

/** androidx.compose.ui.graphics.vector.VectorKt under a made-up name: fillTypeDefault = DefaultFillType (NonZero). */
public final class VectorDefaults {
    public static final int fillTypeDefault = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
