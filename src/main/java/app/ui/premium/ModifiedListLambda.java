/*
 * Repeats a call to d_2.l when classId is 0, or to D1.i for any other classId. Each call uses a
 * stored modifier, button list, heading and click callback. These are the same two targets that
 * ContentBlockLambda's inner bodies call with a fresh modifier and a flag of 0. Here the flag
 * passed on is a0.d_2.W($$changed | 1).
 */
package app.ui.premium;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.D1;

import java.util.ArrayList;

import n0.r_2;

public final class ModifiedListLambda implements T9.n_2 {
    public final r_2 $modifier;
    public final ArrayList $buttonInfoList;
    public final T9.a_2 $heading;
    public final T9.k $onActionClick;
    public final int $$changed;
    // Selects which of the merged lambda bodies invoke runs
    public final int classId;

    /**
     * The caller supplies classId directly, so the meaning of 0 versus any other value comes from
     * whoever builds the instance.
     */
    public ModifiedListLambda(r_2 modifier, ArrayList buttonInfoList, T9.a_2 heading, T9.k onActionClick, int changed, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$buttonInfoList = buttonInfoList;
        this.$heading = heading;
        this.$onActionClick = onActionClick;
        this.$$changed = changed;
    }

    @Override // T9.n_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                // Bit 0 is forced on before W is applied. For example, a changed of 0 passes W(1),
                // and a changed of 6 passes W(7).
                int $default = a0.d_2.W(this.$$changed | 1);
                com.bumptech.glide.d_2.l(this.$modifier, this.$buttonInfoList, this.$heading, this.$onActionClick, composer, $default);
                return Unit.INSTANCE;
            }
            // Every classId other than 0 lands here.
            default: {
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                int $default = a0.d_2.W(this.$$changed | 1);
                D1.i(this.$modifier, this.$buttonInfoList, this.$heading, this.$onActionClick, composer, $default);
                return Unit.INSTANCE;
            }
        }
    }
}
