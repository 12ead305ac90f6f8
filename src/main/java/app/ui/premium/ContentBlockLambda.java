/*
 * Runs one of four bodies chosen by classId, and every body shares the captured heading, click
 * callback and button list. Case 1 and the default case are outer bodies. Each builds a new
 * ContentBlockLambda with classId 0 or 2, passes it through i0.f_2.b with a fixed integer key, and
 * hands the result to S1_2.a together with K.e_2.a(16). Cases 0 and 2 are the inner bodies. Each
 * builds a modifier from layout a_2.h with 24 and passes it with the captured values to d_2.l or
 * D1.i. Every body returns Unit.INSTANCE.
 */
package app.ui.premium;

import kotlin.Unit;

import X.S1_2;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.D1;

import java.util.ArrayList;

import n0.r_2;

public final class ContentBlockLambda implements T9.n_2 {
    public final ArrayList $buttonInfoList;
    public final T9.a_2 $heading;
    public final T9.k $onActionClick;
    // Selects which of the merged lambda bodies invoke runs
    public final int classId;

    /**
     * classId selects the body; 0, 1 and 2 have their own cases, and any other value runs the
     * default case.
     */
    public ContentBlockLambda(int classId, T9.a_2 heading, T9.k onActionClick, ArrayList buttonInfoList) {
        this.classId = classId;
        this.$buttonInfoList = buttonInfoList;
        this.$heading = heading;
        this.$onActionClick = onActionClick;
    }

    @Override // T9.n_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                p_2 composer = (p_2) p1;
                // The guard uses the low two bits of p2. For p2 = 6, 6 & 3 = 2, so if composer.B()
                // also returns true only composer.P() runs. For p2 = 7 the result is 3, so the
                // else branch always builds the content.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    r_2 modifier = D4.g_2.e(androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 24), D4.g_2.d(composer));
                    T9.k onActionClick = this.$onActionClick;
                    com.bumptech.glide.d_2.l(modifier, this.$buttonInfoList, this.$heading, onActionClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The nested instance gets classId 0, so this case leads to case 0 and then to
                    // d_2.l with the same three captured values.
                    S1_2.a(null, K.e_2.a(16), 0L, 0L, 0.0f, 0.0f, i0.f_2.b(-1709619652, new ContentBlockLambda(0, this.$heading, this.$onActionClick, this.$buttonInfoList), composer), composer, 12582912, 125);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    r_2 modifier = D4.g_2.e(androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 24), D4.g_2.d(composer));
                    T9.k onActionClick = this.$onActionClick;
                    D1.i(modifier, this.$buttonInfoList, this.$heading, onActionClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Runs for classId 3 and for any value outside 0 to 2.
            default: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This nests classId 2 instead of 0, so the chain ends in D1.i rather than
                    // d_2.l.
                    S1_2.a(null, K.e_2.a(16), 0L, 0L, 0.0f, 0.0f, i0.f_2.b(-447618257, new ContentBlockLambda(2, this.$heading, this.$onActionClick, this.$buttonInfoList), composer), composer, 12582912, 125);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
