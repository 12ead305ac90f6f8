/*
 * Supplies row content for a button: a single text label chosen by a flag between two string
 * resources. The label is styled with field h of the v2_2 value that composer.k returns for
 * w2_2.a.
 */
package app.ui.premium;

import kotlin.jvm.internal.Intrinsics;
import E.X_2;

import kotlin.Unit;

import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.J0;
import app.sessions.coroutines.p_2;

import com.dalnono.sketchbook.R;

public final class PremiumButtonLambda implements T9.o_2 {
    public final boolean $isPremiumTwo;

    public PremiumButtonLambda(boolean isPremiumTwo) {
        this.$isPremiumTwo = isPremiumTwo;
    }

    @Override // T9.o_2
    public final Object invoke(Object p1, Object p2, Object p3) {
        X_2 rowScope = (X_2) p1;
        p_2 composer = (p_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // changed & 17 keeps bits 0 and 4. Only the result 16, together with composer.B()
        // returning true, takes the composer.P() path. For example, 48 & 17 = 16 takes that path,
        // while 49 & 17 = 17 always draws.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // A flag of true selects remove_ads_button_forever, and false selects
            // premium_access_button_get_lifetime_access.
            int i = this.$isPremiumTwo ? R.string.remove_ads_button_forever : R.string.premium_access_button_get_lifetime_access;
            J0 localTypography = w2_2.a;
            o2_2.b(a.a_2.W(i, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(localTypography)).h, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
