package app.path;

/** androidx.compose.ui.graphics.vector.VectorKt's defaults under a made-up name: DEFAULT_FILL_TYPE = DefaultFillType. */
public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
