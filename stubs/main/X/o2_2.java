package X;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.material3.TextKt under its shrunk name. */
public final class o2_2 {
    /** LocalTextStyle */
    public static final androidx.compose.runtime.CompositionLocal a = androidx.compose.material3.TextKt.getLocalTextStyle();

    private static final MethodHandle TEXT = Jvm.find(androidx.compose.material3.TextKt.class, "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, androidx.compose.ui.text.font.FontStyle.class,
            androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class, long.class,
            androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class,
            Composer.class, int.class, int.class, int.class);

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
     * minLines, style); R8 dropped the parameters the app never sets (fontStyle, fontFamily, textDecoration, onTextLayout),
     * and the changed flags and default mask keep the library's positions.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, g1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            V0.I_2 style, Composer composer, int changed, int changed1, int mask) {
        Jvm.call(TEXT, text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null,
                textAlign == null ? null : textAlign.box(), lineHeight, overflow, softWrap, maxLines, minLines, null, style,
                composer, changed, changed1, mask);
    }
}
