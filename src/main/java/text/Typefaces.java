package text;

import app.editor.InitTask;

import com.dalnono.rasm.model.Font;
import com.dalnono.skia.core.SkFontStyleKt;
import com.dalnono.skia.core.SkTypefaceKt;

import skia.wrapper.FontStyleBold;
import skia.wrapper.FontStyleItalic;
import skia.wrapper.FontStyleNormal;
import skia.wrapper.NativeResource;

/** The Skia typeface of a text layer's font. */
public final class Typefaces {
    private Typefaces() {
    }

    /** A typeface of the font's family and style; the caller releases it. */
    public static NativeResource toTypeface(Font font) {
        long style;
        switch (font.style) {
            case Bold:
                style = FontStyleBold.instance.handle;
                break;
            case Italic:
                style = FontStyleItalic.instance.handle;
                break;
            case BoldItalic:
                // 4 is bold and italic together, after the singletons' 0 thin, 1 normal, 2 italic, 3 bold.
                style = SkFontStyleKt.a(4);
                break;
            default:
                style = FontStyleNormal.instance.handle;
                break;
        }
        String family;
        switch (font.familyName) {
            case Monospace:
                family = "monospace";
                break;
            case SansSerif:
                family = "sans-serif";
                break;
            default:
                family = "serif";
                break;
        }
        NativeResource typeface = new NativeResource(SkTypefaceKt.makeFromName(family, style), new InitTask(26), 1);
        typeface.acquire();
        return typeface;
    }
}
