package dialogs;

import kotlin.Unit;
import X.o2_2;

/** A text button's label (ComposeContentLambda's dialog body: kind 2 confirm, 3 dismiss; ComposeUtils: kind 1), found nowhere in the first commit: the text. */
public final class ButtonLabel implements T9.o_2 {
    public final String text;
    public final int kind;

    public ButtonLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        a0.p_2 composer = (a0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) != 16 || !composer.B()) {
            o2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
