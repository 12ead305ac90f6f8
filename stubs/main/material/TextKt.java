package material;

/** androidx.compose.material3.TextKt under a made-up name: Text (also spelled text), in the form X.o2_2.b has (see there). */
public final class TextKt {
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, g1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            V0.I_2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        X.o2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style): no textAlign */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            V0.I_2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        // onTextLayout is dropped and textAlign is passed as null, so no layout callback ever
        // runs, unlike Material3's Text, which hands each new layout to onTextLayout.
        X.o2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, g1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            V0.I_2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }
}
