/*
 * Binds one of three composable calls, chosen by kind, with a boolean and two Function0 values so
 * it can run later as a two-argument function. Its first argument is cast to a0.p_2 and the second
 * is ignored. Kind 0 calls SharedUtils.DialogActions, kind 1 AppUtils.CanvasSizeSection and any
 * other kind J1_2.M.
 */
package app.sketchbook.ui;

import com.google.android.gms.internal.measurement.J1_2;

import common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.helpers.SharedUtils;

public final class FlagLambda implements Function2 {
    public final int kind;
    public final boolean key;
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.p_2 composer = (a0.p_2) obj;
        switch (kind) {
            case 0:
                SharedUtils.DialogActions(a0.d_2.W(1), (T9.a_2) first, (T9.a_2) second, composer, key);
                break;
            case 1:
                AppUtils.CanvasSizeSection(a0.d_2.W(49), first, second, composer, key);
                break;
            default:
                J1_2.M(a0.d_2.W(3073), first, second, composer, key);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds the kind 2 variant, whatever the kind argument holds.
     */
    public FlagLambda(Function0 function0, Function0 function02, boolean key, int kind) {
        this.kind = 2;
        this.first = function0;
        this.second = function02;
        this.key = key;
    }

    /**
     * Keeps the given kind, so this constructor can build any of the three variants.
     */
    public FlagLambda(boolean key, Function0 function0, Function0 function02, int i, int kind) {
        this.kind = kind;
        this.key = key;
        this.first = function0;
        this.second = function02;
    }
}
