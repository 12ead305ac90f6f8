package colorpages;

import altezo.colorpicker.model.ColorPickerPage;

import androidx.compose.runtime.Composer;

import app.color.ColorState;
import app.sessions.coroutines.j0;
import app.sessions.coroutines.p_2;

import colorpicker.ColorPickerDialogKtRecomposeB;
import colorpicker.ColorPickerPartsKt;

import colorsource.ColorSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The Compose colour picker's pages (its body, written from its callers, is colorpicker.ColorPickerPartsKt.ColorPickerPagesContent);
 * it restarts through the first commit's colorpicker/ColorPickerDialogKtRecomposeB.
 */
public final class ColorPickerPagesKt {
    private ColorPickerPagesKt() {
    }

    public static void ColorPickerPages(long color, ColorSource colorSource, ColorState colorState, ColorPickerPage page, List pages, boolean showAlpha,
            Function1 onRecentPick, Function1 onDiscChange, Function1 onValueChange, Function1 onPaletteChange, Composer composer, int changed) {
        p_2 restart = ((p_2) composer).W(-380815904);
        ColorPickerPartsKt.ColorPickerPagesContent(color, colorSource, colorState, page, pages, showAlpha, onRecentPick, onDiscChange, onValueChange,
                onPaletteChange, restart, 0);
        j0 scope = restart.t();
        if (scope != null) {
            scope.d = new ColorPickerDialogKtRecomposeB(color, colorSource, colorState, page, pages, showAlpha, onRecentPick, onDiscChange, onValueChange,
                    onPaletteChange, changed);
        }
    }
}
