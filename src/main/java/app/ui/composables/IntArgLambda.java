/*
 * Wraps one int so a two-argument invoke can pass it, with the composer, to p0_2.k for kind 0 or
 * to Widgets.IntValueContent otherwise.
 */
package app.ui.composables;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.play_billing.p0_2;

import widgets.Widgets;

public final class IntArgLambda implements T9.n_2 {

    public final int kind;

    public final int value;

    public IntArgLambda(int value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Kind 0 computes its flag argument from 55, and the other branch computes it from
                // 1.
                p0_2.k(this.value, composer, a0.d_2.W(55));
                break;
            default:
                Widgets.IntValueContent(this.value, composer, a0.d_2.W(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
