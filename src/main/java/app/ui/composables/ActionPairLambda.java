/*
 * Holds two T9.a_2 actions and, when invoked with a composer, forwards both in stored order to one
 * of six rendering calls chosen by kind. Kind 5 and any unlisted kind reach
 * ExtensionUtils.ConfirmDialog, and every branch returns Unit.
 */
package app.ui.composables;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.p0_2;

import extensions.ExtensionUtils;

public final class ActionPairLambda implements T9.n_2 {

    public final int kind;

    public final T9.a_2 first;

    public final T9.a_2 second;

    /**
     * Both actions come before the two integers, so swapping first and second at a call site swaps
     * them in every downstream call.
     */
    public ActionPairLambda(T9.a_2 first, T9.a_2 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags;
        // The flag argument differs by target: kinds 0 and 4 compute it from 49, kind 1 from 7,
        // and kinds 2, 3 and the default from 1. Renumbering a kind must move its constant with
        // it.
        switch (this.kind) {
            case 0:
                updatedFlags = a0.d_2.W(49);
                d2_2.E(this.first, this.second, composer, updatedFlags);
                break;
            case 1:
                updatedFlags = a0.d_2.W(7);
                p0_2.j(this.first, this.second, composer, updatedFlags);
                break;
            case 2:
                updatedFlags = a0.d_2.W(1);
                p0_2.b(this.first, this.second, composer, updatedFlags);
                break;
            case 3:
                updatedFlags = a0.d_2.W(1);
                p0_2.g(this.first, this.second, composer, updatedFlags);
                break;
            case 4:
                updatedFlags = a0.d_2.W(49);
                p0_2.d(this.first, this.second, composer, updatedFlags);
                break;
            default:
                updatedFlags = a0.d_2.W(1);
                ExtensionUtils.ConfirmDialog(this.first, this.second, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
