/*
 * Renders one of two entries from a stored modifier and change callback: kind 0 calls p0_2.e and
 * any other kind calls p0_2.h, each passing the flag, callback, composer and modifier in that
 * order.
 */
package app.ui.composables;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.play_billing.p0_2;

import n0.r_2;

public final class ModeLambda implements T9.n_2 {

    public final int kind;

    public final r_2 modifier;

    public final T9.k onChange;

    /**
     * The constructor takes onChange before modifier, and the modifier is passed last downstream.
     */
    public ModeLambda(int changed, int kind, T9.k onChange, r_2 modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                p0_2.e(a0.d_2.W(1), this.onChange, composer, this.modifier);
                break;
            default:
                p0_2.h(a0.d_2.W(1), this.onChange, composer, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
