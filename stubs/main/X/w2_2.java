package X;

/** material3's TypographyKt under its shrunk name: a = LocalTypography. */
public final class w2_2 {
    public static final app.sessions.coroutines.J0 a = (app.sessions.coroutines.J0) (Object) androidx.compose.material3.TypographyKt.getLocalTypography();
}
