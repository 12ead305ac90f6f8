package qb;

/** androidx.compose.ui.geometry.OffsetKt under its shrunk name: a = Offset(x, y), packed. */
public final class p_2 {
    public static long a(float x, float y) { return androidx.compose.ui.geometry.OffsetKt.Offset(x, y); }
}
