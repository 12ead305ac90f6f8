package X;

/** androidx.compose.material3.Shapes under its shrunk name (stubs/remap.txt maps it): d = large. */
public final class h1 {
    public androidx.compose.foundation.shape.CornerBasedShape d;
    public K.d_2 b;
    public K.d_2 c;
}
