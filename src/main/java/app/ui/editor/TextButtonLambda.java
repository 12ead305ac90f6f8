/*
 * Content lambdas of the cancel and OK text buttons. Two shared instances differ only in kind,
 * which selects the string resource. Each draws its label with default text styling unless Compose
 * lets it skip.
 */
package app.ui.editor;

import kotlin.jvm.internal.Intrinsics;
import E.X_2;

import kotlin.Unit;

import X.o2_2;

import com.dalnono.sketchbook.R;

/**
 * Content lambdas of the cancel and OK text buttons.
 */
public final class TextButtonLambda implements T9.o_2 {

    /**
     * Kind 0 shows the cancel label and any other kind shows the OK label.
     */
    public static final TextButtonLambda CANCEL = new TextButtonLambda(0);

    public static final TextButtonLambda OK = new TextButtonLambda(1);

    public final int kind;

    public TextButtonLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                X_2 TextButton = (X_2) scopeArg;
                a0.p_2 composer = (a0.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // A null TextButton scope receiver throws before anything is drawn.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Masking with 17 keeps bits 0 and 4, so drawing is skipped only when the result
                // is 16 and composer.B() is true; for example, 16 may skip but 17 always draws.
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The label is resolved through a.a_2.W and passed to o2_2.b with every style
                    // argument left at its default.
                    o2_2.b(a.a_2.W(R.string.button_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                X_2 TextButton = (X_2) scopeArg;
                a0.p_2 composer = (a0.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Identical to the cancel branch except for the button_ok resource.
                    o2_2.b(a.a_2.W(R.string.button_ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
