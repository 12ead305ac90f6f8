package canvas;

/** androidx.compose.foundation.DarkThemeKt under a made-up name: isDark = isSystemInDarkTheme(). */
public final class DarkTheme {
    public static boolean isDark(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
