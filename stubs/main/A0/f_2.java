package A0;

/** androidx.compose.ui.graphics.vector.ImageVector under its shrunk name (stubs/remap.txt maps it; also a vector.VectorIcon). */
public abstract class f_2 extends vector.VectorIcon {
}
