package typography;

/** androidx.compose.material3.TextKt under a made-up name: text = Text with no textAlign (material.TextKt hands it on). */
public final class TextComponent {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            V0.I_2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        material.TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, mask);
    }
}
