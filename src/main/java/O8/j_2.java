package O8;

import kotlin.jvm.internal.Intrinsics;
import E.X_2;

import kotlin.Unit;

import X.o2_2;

/**
 * A text button's content lambda that shows a given label (UiHelpers.DialogButtons' confirm button); found nowhere under another
 * name. The kind is R8's class id (1 = the label).
 */
public final class j_2 implements T9.o_2 {
    public final String text;
    public final int kind;

    public j_2(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        X_2 TextButton = (X_2) scopeArg;
        a0.p_2 composer = (a0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if ((intValue & 17) != 16 || !composer.B()) {
            o2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
