/*
 * Supplies the bodies of a cancel text button, a create button and a swipe-to-dismiss box through
 * three shared instances that differ only in kind. Each invoke unpacks the scope, composer and
 * changed-flag arguments and checks the scope for null. It then either takes the composer.P() path
 * or emits the label text through o2_2.b.
 */
package app.sketchbook.ui;

import kotlin.jvm.internal.Intrinsics;
import E.X_2;

import kotlin.Unit;

import X.o2_2;

import com.dalnono.sketchbook.R;

public final class ButtonContentLambda implements T9.o_2 {
    /**
     * Kind 0 labels a TextButton with the button_cancel string, kind 1 labels a Button with
     * button_create, and kind 2 emits nothing inside its SwipeToDismissBox.
     */
    public static final ButtonContentLambda cancelButton = new ButtonContentLambda(0);
    public static final ButtonContentLambda createButton = new ButtonContentLambda(1);
    public static final ButtonContentLambda swipeToDismiss = new ButtonContentLambda(2);
    public final int kind;

    public ButtonContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                X_2 scope = (X_2) scopeArg;
                a0.p_2 composer = (a0.p_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // A null scope throws here, with the receiver name as the parameter name.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Changed flags of 16 give 16 under the 0x11 mask, so if composer.B() also holds,
                // the text is not emitted on this call; flags of 0 or 17 always emit it.
                if ((changedFlags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.button_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                X_2 scope = (X_2) scopeArg;
                a0.p_2 composer = (a0.p_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changedFlags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    o2_2.b(a.a_2.W(R.string.button_create, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                X_2 scope = (X_2) scopeArg;
                a0.p_2 composer = (a0.p_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SwipeToDismissBox");
                // The swipe kind has no else branch, so it returns Unit without emitting anything
                // either way.
                if ((changedFlags & 0x11) == 16 && composer.B()) {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
