package K;

/** androidx.compose.foundation.shape.CornerBasedShape under its shrunk name (stubs/remap.txt maps it; the code only passes it on). */
public interface d_2 extends androidx.compose.ui.graphics.Shape {
}
