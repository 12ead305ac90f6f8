package w8;

import android.app.Dialog;

import app.sketch.editor.BlendMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A blend mode picked in the list: kind 0 of the merged w8.ActionFunction (its other kinds are the
 * transform's, the text's and the curve guide's). It reports the picked blend mode and then
 * dismisses the dialog, in that order.
 */
public final class BlendModePickedAction implements Function1 {
    public final Object target;
    public final Object argument;

    public BlendModePickedAction(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
        Dialog dialog = (Dialog) argument;
        BlendMode blendMode = (BlendMode) arg;
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        callback.invoke(blendMode);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
