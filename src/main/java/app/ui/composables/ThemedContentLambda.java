/*
 * Builds dialog buttons around one stored click action, picking the form by kind. Kinds 0 and 1
 * call V0_2.b and V0_2.j with the confirm or cancel content from ButtonLambdas. Kinds 2, 3 and the
 * default pass an icon and the action to com.bumptech.glide.d_2.d. Each branch first runs a flags
 * check and may only call composer.P().
 */
package app.ui.composables;

import kotlin.Unit;

import X.V0_2;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.B1_2;

import app.ui.helpers.SharedUtils;

public final class ThemedContentLambda implements T9.n_2 {

    public final int kind;

    public final T9.a_2 onClick;

    public ThemedContentLambda(int kind, T9.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // Only flags whose low two bits equal 2, such as 2 or 6, let composer.B() choose
                // composer.P(); a value of 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Kind 0 passes the content as the ninth argument, while kind 1's V0_2.j takes
                    // two fewer leading arguments before it.
                    V0_2.b(this.onClick, null, false, null, null, null, null, null, ButtonLambdas.confirmButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    V0_2.j(this.onClick, null, false, null, null, null, ButtonLambdas.cancelButtonContent, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    com.bumptech.glide.d_2.d(SharedUtils.getCloseIcon(), this.onClick, null, false, false, composer3, 0, 28);
                }
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    // Kind 3 differs from kind 2 and the default only in using the icon from
                    // B1_2.C().
                    com.bumptech.glide.d_2.d(B1_2.C(), this.onClick, null, false, false, composer4, 0, 28);
                }
                return Unit.INSTANCE;
            default:
                p_2 composer5 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    com.bumptech.glide.d_2.d(SharedUtils.getCloseIcon(), this.onClick, null, false, false, composer5, 0, 28);
                }
                return Unit.INSTANCE;
        }
    }
}
