/*
 * Each body calls one of four functions with a0.d_2.W($$changed | 1), the heading, the click
 * callback, the composer from p1 and the button list. Case 0 calls d_2.n, case 1 calls d_2.m, case
 * 2 calls D1.k, and the default case calls D1.j. The four-argument constructor always sets classId
 * 2, while the five-argument constructor takes classId as a parameter.
 */
package app.ui.premium;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.D1;

import java.util.ArrayList;

/**
 * Caller with four bodies picked by classId. Each body passes the same captured values on and
 * returns Unit.INSTANCE.
 */
public final class ListBlockLambda implements T9.n_2 {
    /**
     * Bit 0 is set before W is applied. For example, 4 becomes 5, and a value that already has bit
     * 0 set stays the same.
     */
    public final int $$changed;
    public final ArrayList $buttonInfoList;
    public final T9.a_2 $heading;
    public final T9.k $onActionClick;
    // Selects which of the merged lambda bodies invoke runs
    public final int classId;

    /**
     * The parameter order differs from the five-argument constructor, but both fill the same
     * fields. This one cannot select any body other than 2.
     */
    public ListBlockLambda(int changed, T9.a_2 heading, T9.k onActionClick, ArrayList buttonInfoList) {
        this.classId = 2;
        this.$buttonInfoList = buttonInfoList;
        this.$onActionClick = onActionClick;
        this.$heading = heading;
        this.$$changed = changed;
    }

    @Override // T9.n_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                p_2 composer = (p_2) p1;
                ((Number) p2).intValue();
                com.bumptech.glide.d_2.n(a0.d_2.W(this.$$changed | 1), this.$heading, this.$onActionClick, composer, this.$buttonInfoList);
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                com.bumptech.glide.d_2.m(a0.d_2.W(this.$$changed | 1), this.$heading, this.$onActionClick, composer, this.$buttonInfoList);
                return Unit.INSTANCE;
            }
            case 2: {
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                D1.k(a0.d_2.W(this.$$changed | 1), this.$heading, this.$onActionClick, composer, this.$buttonInfoList);
                return Unit.INSTANCE;
            }
            // Runs for classId 3 and for any value outside 0 to 2.
            default: {
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                D1.j(a0.d_2.W(this.$$changed | 1), this.$heading, this.$onActionClick, composer, this.$buttonInfoList);
                return Unit.INSTANCE;
            }
        }
    }

    public ListBlockLambda(ArrayList buttonInfoList, T9.a_2 heading, T9.k onActionClick, int changed, int classId) {
        this.classId = classId;
        this.$buttonInfoList = buttonInfoList;
        this.$heading = heading;
        this.$onActionClick = onActionClick;
        this.$$changed = changed;
    }
}
