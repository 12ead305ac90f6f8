/*
 * Handles a keyboard action on the color text field. It calls g_2.a with focusManager and parses
 * the text in textState with d_2.u. It then either reports the parsed color through onValidColor
 * or rewrites the text from colorValue.
 */
package colorpicker;

import L.O_2;

import app.sessions.coroutines.V;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.g_2;

import u0.v_2;

public final class ColorPickerDialogKtKeyboardActionHandler implements Function1 {
    public final g_2 focusManager;
    public final boolean isHexInput;
    public final Function1 onValidColor;
    public final long colorValue;
    public final V textState;

    public ColorPickerDialogKtKeyboardActionHandler(g_2 focusManager, boolean isHexInput, Function1 onValidColor, long colorValue, V textState) {
        this.focusManager = focusManager;
        this.isHexInput = isHexInput;
        this.onValidColor = onValidColor;
        this.colorValue = colorValue;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((O_2) p0, "$this$KeyboardActions");
        g_2.a(focusManager);
        v_2 color;
        // With isHexInput true, the parsed color is passed on as it is.
        if (isHexInput) {
            color = com.bumptech.glide.d_2.u((String) textState.getValue());
        } else {
            // without alpha input the parsed color is made fully opaque
            v_2 parsed = com.bumptech.glide.d_2.u((String) textState.getValue());
            // A null result from the parser stays null and leads to the restore branch below.
            color = parsed == null ? null : new v_2(v_2.b(parsed.a, 1.0f, 0.0f, 0.0f, 0.0f, 14));
        }
        if (color != null) {
            onValidColor.invoke(color);
        } else {
            // On a failed parse the field text is rebuilt from the captured colorValue, using the
            // same isHexInput flag. The invalid text is replaced, and onValidColor is not called.
            textState.setValue(com.bumptech.glide.d_2.b0(colorValue, isHexInput));
        }
        return Unit.INSTANCE;
    }
}
