package i1;

/** androidx.compose.ui.unit.Density under its shrunk name (stubs/remap.txt maps it; K = toDp(px), a = density, T = fontScale, o0 = toPx(TextUnit), E = toSp(Dp)). */
public interface b_2 extends androidx.compose.ui.unit.Density {
    float K(int px);

    /** density */
    float a();

    /** fontScale */
    float T();

    /** toPx(TextUnit) */
    float o0(long textUnit);

    /** toSp(Dp) */
    long E(float dp);
}
