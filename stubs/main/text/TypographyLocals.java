package text;

/** material3's LocalTypography under a made-up name: LOCAL_TYPOGRAPHY. */
public final class TypographyLocals {
    public static final app.sessions.coroutines.CompositionLocalKey LOCAL_TYPOGRAPHY =
            (app.sessions.coroutines.CompositionLocalKey) (Object) androidx.compose.material3.TypographyKt.getLocalTypography();
}
