package material;

/** androidx.compose.material3.TypographyKt.LocalTypography under a made-up name (X.w2_2.a). */
public final class TextStyleLocals {
    public static final androidx.compose.runtime.CompositionLocal textStyles = androidx.compose.material3.TypographyKt.getLocalTypography();
}
