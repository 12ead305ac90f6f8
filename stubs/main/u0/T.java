package u0;

/** androidx.compose.ui.graphics.Shape under its shrunk name (stubs/remap.txt maps it). */
public interface T extends androidx.compose.ui.graphics.Shape {
}
