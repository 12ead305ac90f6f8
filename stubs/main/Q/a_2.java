package Q;

/** androidx.compose.material3.ColorScheme under a second shrunk name (stubs/remap.txt maps it and d = primary, as X.M_2.a). */
public abstract class a_2 {
    public abstract long d();
}
