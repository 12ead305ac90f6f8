package typography;

/** material3's LocalTypography under a made-up name. */
public final class TypographyLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal local = androidx.compose.material3.TypographyKt.getLocalTypography();
}
