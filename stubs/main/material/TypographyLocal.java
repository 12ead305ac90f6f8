package material;

/** androidx.compose.material3.TypographyKt.LocalTypography under a made-up name. */
public final class TypographyLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL = androidx.compose.material3.TypographyKt.getLocalTypography();
}
