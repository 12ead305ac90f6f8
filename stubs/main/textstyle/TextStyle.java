package textstyle;

/** androidx.compose.ui.text.TextStyle under a made-up name (stubs/remap.txt maps it; copy is V0.I_2's, the same R8 form). */
public final class TextStyle {
    public static TextStyle copy(TextStyle style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, long lineHeight, Object textAlign, Object textIndent, int mask) {
        return (TextStyle) (Object) Statics.copy((androidx.compose.ui.text.TextStyle) (Object) style, color, fontSize, fontWeight, fontFamily,
                letterSpacing, lineHeight, textAlign, textIndent, mask);
    }

    public static final class Statics {
        public static androidx.compose.ui.text.TextStyle copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize,
                androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
                long lineHeight, Object textAlign, Object textIndent, int mask) {
            return V0.I_2.Statics.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, textIndent, mask);
        }
    }
}
