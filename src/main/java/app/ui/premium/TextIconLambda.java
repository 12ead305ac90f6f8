/*
 * Passes the stored icon and text, with a0.d_2.W(1) and the composer from p1, to d_2.o when
 * classId is 0 or to D1.c for any other classId.
 */
package app.ui.premium;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.D1;

public final class TextIconLambda implements T9.n_2 {
    public final A0.f_2 $icon;
    public final String $text;
    // Selects which of the merged lambda bodies invoke runs
    public final int classId;

    public TextIconLambda(A0.f_2 icon, String text, int changed, int classId) {
        this.classId = classId;
        this.$icon = icon;
        this.$text = text;
    }

    @Override // T9.n_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                // p2 must be a non-null Number, because the cast and getClass throw otherwise. Its
                // value is not read.
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                int i = a0.d_2.W(1);
                com.bumptech.glide.d_2.o(this.$icon, this.$text, composer, i);
                return Unit.INSTANCE;
            }
            // Every classId other than 0 runs this body.
            default: {
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                int i = a0.d_2.W(1);
                D1.c(this.$icon, this.$text, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
