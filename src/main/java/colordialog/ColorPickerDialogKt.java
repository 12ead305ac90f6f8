package colordialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.sessions.coroutines.j0;
import app.sessions.coroutines.p_2;

import colorpicker.ColorPickerDialogKtRecomposeA;
import colorpicker.ColorPickerPartsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Compose colour picker (its body, written from its callers, is colorpicker.ColorPickerPartsKt.ColorPickerDialogContent;
 * app/util2/UiHelpers.kt's ColorPickerContent holds the same lines in the gallery's merged holder); it restarts through
 * the first commit's colorpicker/ColorPickerDialogKtRecomposeA.
 */
public final class ColorPickerDialogKt {
    private ColorPickerDialogKt() {
    }

    public static void ColorPickerDialog(long color, boolean showAlpha, Function1 onColorChange, Modifier modifier, Function0 onEyeDropperClick,
            Composer composer, int changed) {
        p_2 restart = ((p_2) composer).W(827143007);
        ColorPickerPartsKt.ColorPickerDialogContent(color, showAlpha, onColorChange, modifier, onEyeDropperClick, restart, 0);
        j0 scope = restart.t();
        if (scope != null) {
            scope.d = new ColorPickerDialogKtRecomposeA(color, showAlpha, onColorChange, (n0.r_2) modifier, onEyeDropperClick, changed);
        }
    }
}
