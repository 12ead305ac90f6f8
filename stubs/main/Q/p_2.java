package Q;

/** material3's Icon(imageVector, tint) under a second shrunk name (as X.o0_2): no description or modifier; a 0 tint takes the library's default. */
public final class p_2 {
    public static void a(A0.f_2 imageVector, long tint, androidx.compose.runtime.Composer composer, int changed) {
        X.o0_2.a(imageVector, null, null, tint, composer, changed, tint == 0L ? 12 : 4);
    }
}
