/*
 * Holds, in one shared instance, the native font style handle that SkFontStyleKt.a(0) returns at
 * class initialization.
 */
package skia.wrapper;

import com.dalnono.skia.core.SkFontStyleKt;

public final class FontStyleThin extends NativeFontStyle {
    public static final FontStyleThin instance = new FontStyleThin(SkFontStyleKt.a(0));

    public FontStyleThin(long handle) {
        super(handle);
    }
}
