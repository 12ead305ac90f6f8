package material;

/** androidx.compose.material3.TextKt under a made-up name: Text = Text, in the form material.TextKt has. */
public final class Texts {
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, g1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            V0.I_2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }

    /** Text under the name ComposeUtils gives it */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, g1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            V0.I_2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }
}
