/*
 * Has two bodies chosen by classId, following the outer/inner pattern of ContentBlockLambda.
 * classId 0 builds a modifier from layout a_2.i with 16 and 24 and calls J1_2.L with the title,
 * subtitle and selected flag. Any other classId wraps a new instance with classId 0 through
 * i0.f_2.b and passes it to S1_2.a with K.e_2.a(16).
 */
package app.ui.premium;

import kotlin.Unit;

import X.S1_2;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.J1_2;

import n0.r_2;

public final class PremiumContentLambda implements T9.n_2 {
    public final boolean $selected;
    public final T9.a_2 $subtitle;
    public final T9.a_2 $title;
    // Selects which of the merged lambda bodies invoke runs
    public final int classId;

    /**
     * Only 0 selects the inner body; every other value runs the wrapping default case.
     */
    public PremiumContentLambda(T9.a_2 title, T9.a_2 subtitle, boolean selected, int classId) {
        this.classId = classId;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$selected = selected;
    }

    @Override // T9.n_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                p_2 composer = (p_2) p1;
                // For p2 = 2 or 6 the low bits are 2, and composer.B() then decides whether only
                // composer.P() runs. For p2 = 1 or 3 the content is always built.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    r_2 modifier = D4.g_2.e(androidx.compose.foundation.layout.a_2.i(n0.o_2.b, 16, 24), D4.g_2.d(composer));
                    J1_2.L(modifier, this.$title, this.$subtitle, this.$selected, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The nested instance uses classId 0, so the chain is: default case, then case
                    // 0, then J1_2.L with the same title, subtitle and selected values.
                    S1_2.a(null, K.e_2.a(16), 0L, 0L, 0.0f, 0.0f, i0.f_2.b(-1669209260, new PremiumContentLambda(this.$title, this.$subtitle, this.$selected, 0), composer), composer, 12582912, 125);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
