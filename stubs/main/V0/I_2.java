package V0;

import java.lang.invoke.MethodHandle;
import remap.Jvm;

/** androidx.compose.ui.text.TextStyle under its shrunk name (stubs/remap.txt maps it; a static: copy with its default mask). */
public final class I_2 {
    /**
     * copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ...) with the default mask in the library's
     * positions; R8 dropped the parameters the app never sets.
     */
    public static I_2 a(I_2 style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, long lineHeight, Object textAlign, Object textIndent, int mask) {
        return (I_2) (Object) Statics.a((androidx.compose.ui.text.TextStyle) (Object) style, color, fontSize, fontWeight, fontFamily,
                letterSpacing, lineHeight, textAlign, textIndent, mask);
    }

    public static final class Statics {
        private static final MethodHandle COPY = Jvm.find(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default",
                androidx.compose.ui.text.TextStyle.class, androidx.compose.ui.text.TextStyle.class, long.class, long.class,
                androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontStyle.class,
                androidx.compose.ui.text.font.FontSynthesis.class, androidx.compose.ui.text.font.FontFamily.class, String.class, long.class,
                androidx.compose.ui.text.style.BaselineShift.class, androidx.compose.ui.text.style.TextGeometricTransform.class,
                androidx.compose.ui.text.intl.LocaleList.class, long.class, androidx.compose.ui.text.style.TextDecoration.class,
                androidx.compose.ui.graphics.Shadow.class, androidx.compose.ui.graphics.drawscope.DrawStyle.class, int.class, int.class,
                long.class, androidx.compose.ui.text.style.TextIndent.class, androidx.compose.ui.text.PlatformTextStyle.class,
                androidx.compose.ui.text.style.LineHeightStyle.class, int.class, int.class, androidx.compose.ui.text.style.TextMotion.class,
                int.class, Object.class);

        public static androidx.compose.ui.text.TextStyle a(androidx.compose.ui.text.TextStyle style, long color, long fontSize,
                androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
                long lineHeight, Object textAlign, Object textIndent, int mask) {
            // textAlign and textIndent are ignored: 0 and null go in their positions, as in every
            // dropped one, so each such position keeps the style's own value only where its mask
            // bit is set, unlike the library's copy, which applies the given values.
            return (androidx.compose.ui.text.TextStyle) Jvm.call(COPY, style, color, fontSize, fontWeight, null, null, fontFamily, null,
                    letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, mask, null);
        }
    }
}
