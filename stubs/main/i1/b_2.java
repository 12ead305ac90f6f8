package i1;

/** androidx.compose.ui.unit.Density under its shrunk name (stubs/remap.txt maps it; K = toDp(px), a = density). */
public interface b_2 extends androidx.compose.ui.unit.Density {
    float K(int px);

    /** density */
    float a();
}
