package X;

/** material3's TypographyKt under its shrunk name: a = LocalTypography. */
public final class w2_2 {
    public static final androidx.compose.runtime.CompositionLocal a = androidx.compose.material3.TypographyKt.getLocalTypography();
}
