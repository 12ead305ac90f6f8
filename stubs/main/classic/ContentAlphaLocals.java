package classic;

/** Stand-in for material's (M2, not served) LocalContentAlpha: material3 has none to provide it, so it holds its default, full alpha. */
public final class ContentAlphaLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal localContentAlpha =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> 1f);
}
