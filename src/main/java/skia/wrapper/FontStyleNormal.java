/*
 * Holds, in one shared instance, the native font style handle that SkFontStyleKt.a(1) returns at
 * class initialization.
 */
package skia.wrapper;

import com.dalnono.skia.core.SkFontStyleKt;

public final class FontStyleNormal extends NativeFontStyle {
    public static final FontStyleNormal instance = new FontStyleNormal(SkFontStyleKt.a(1));

    public FontStyleNormal(long handle) {
        super(handle);
    }
}
