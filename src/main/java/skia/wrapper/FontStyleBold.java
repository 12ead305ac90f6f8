/*
 * Holds, in one shared instance, the native font style handle that SkFontStyleKt.a(3) returns at
 * class initialization.
 */
package skia.wrapper;

import com.dalnono.skia.core.SkFontStyleKt;

public final class FontStyleBold extends NativeFontStyle {
    public static final FontStyleBold instance = new FontStyleBold(SkFontStyleKt.a(3));

    public FontStyleBold(long handle) {
        super(handle);
    }
}
