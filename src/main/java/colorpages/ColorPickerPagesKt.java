/*
 * Forwards the colour picker's page arguments unchanged to AppUtils.colorPickerContent, casting
 * the callbacks and the composer to the types that method takes.
 */
package colorpages;

import altezo.colorpicker.model.ColorPickerPage;

import androidx.compose.runtime.Composer;

import app.color.ColorState;
import app.sessions.coroutines.p_2;
import app.ui.AppUtils;

import colorsource.ColorSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The Compose colour picker's pages: the first commit's body is app.ui.AppUtils.colorPickerContent (it restarts through
 * colorpicker/ColorPickerDialogKtRecomposeB, which calls this name).
 */
public final class ColorPickerPagesKt {
    private ColorPickerPagesKt() {
    }

    public static void ColorPickerPages(long color, ColorSource colorSource, ColorState colorState, ColorPickerPage page, List pages, boolean showAlpha,
            Function1 onRecentPick, Function1 onDiscChange, Function1 onValueChange, Function1 onPaletteChange, Composer composer, int changed) {
        // Each callback and the composer must already be of its cast type or the call throws
        // ClassCastException; the changed flags pass through untouched.
        AppUtils.colorPickerContent(color, colorSource, colorState, page, pages, showAlpha, (T9.k) onRecentPick, (T9.k) onDiscChange, (T9.k) onValueChange,
                (T9.k) onPaletteChange, (p_2) composer, changed);
    }
}
