package A0;

/** androidx.compose.ui.graphics.vector.VectorKt under its shrunk name: a = DefaultFillType. */
public final class J_2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
