/*
 * Holds, in one shared instance, the native font style handle that SkFontStyleKt.a(2) returns at
 * class initialization.
 */
package skia.wrapper;

import com.dalnono.skia.core.SkFontStyleKt;

public final class FontStyleItalic extends NativeFontStyle {
    public static final FontStyleItalic instance = new FontStyleItalic(SkFontStyleKt.a(2));

    public FontStyleItalic(long handle) {
        super(handle);
    }
}
