package X;

/** androidx.compose.material3.TypographyKt under its shrunk name: a = LocalTypography. */
public final class w2_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = androidx.compose.material3.TypographyKt.getLocalTypography();
}
