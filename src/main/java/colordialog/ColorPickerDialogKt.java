package colordialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Compose colour picker: the first commit's app/util2/UiHelpers.kt ColorPickerContent (restart key 827143007, the
 * shrinker merged ColorPickerDialog into it), which restarts itself.
 */
public final class ColorPickerDialogKt {
    private ColorPickerDialogKt() {
    }

    public static void ColorPickerDialog(long color, boolean showAlpha, Function1 onColorChange, Modifier modifier, Function0 onEyeDropperClick,
            Composer composer, int changed) {
        UiHelpers.ColorPickerContent(color, showAlpha, (T9.k) onColorChange, (n0.r_2) modifier, (T9.a_2) onEyeDropperClick, (a0.p_2) composer, changed);
    }
}
