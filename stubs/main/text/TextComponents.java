package text;

/** androidx.compose.material3.TextKt under a made-up name: text = Text (material.TextComponents.text), its style typed as this package's TextStyle. */
public final class TextComponents {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, g1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        material.TextComponents.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, (V0.I_2) (Object) style, composer, changed, changed1, mask);
    }
}
