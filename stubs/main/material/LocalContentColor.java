package material;

/** androidx.compose.material3.TypographyKt.getLocalTypography() under a made-up name: value (see material.ContentColor). */
public final class LocalContentColor {
    private LocalContentColor() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal value = androidx.compose.material3.TypographyKt.getLocalTypography();
}
