/*
 * Wraps one stored callback so a two-argument invoke can pass it, with the composer, to p0_2.i for
 * kind 0, p0_2.f for kind 1, or ViewUtils.OptionSelector for any other kind.
 */
package app.ui.composables;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.play_billing.p0_2;

import app.platform.ViewUtils;

public final class ActionLambda implements T9.n_2 {

    public final int kind;

    public final T9.k callback;

    public ActionLambda(int changed, int kind, T9.k callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the second argument to Integer is only a check: null throws NullPointerException
        // and other types throw ClassCastException before any branch runs.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                p0_2.i(this.callback, composer, a0.d_2.W(1));
                break;
            case 1:
                p0_2.f(this.callback, composer, a0.d_2.W(1));
                break;
            // Kind 2 and any unlisted kind land here.
            default:
                ViewUtils.OptionSelector(this.callback, composer, a0.d_2.W(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
