/*
 * Builds composable content with two behaviours picked by index, and both take a composer and a
 * changed-flags integer and return Unit. Index 0 lays out, inside a padded modifier, an R0_2.a
 * element and three texts: a title, an offline body and a countdown. Any other index calls S1_2.a
 * with a colour read through i1_2.a and passes, as its content, a new instance with index 0
 * wrapped by f_2.b. count is passed unchanged from the outer instance to the inner one, where it
 * drives the countdown text.
 */
package app.ui.ads;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.Intrinsics;
import E.c_2;
import E.h;
import E.j_2;
import E.k;
import E.x_2;
import E.z_2;

import kotlin.Unit;

import M0.i_2;

import T9.n_2;

import X.R0_2;
import X.S1_2;
import X.h1;
import X.i1_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.J0;
import app.sessions.coroutines.d_2;
import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.p_2;

import com.dalnono.sketchbook.R;

import i0.f_2;

import java.util.Arrays;

import n0.b_2;
import n0.g_2;
import n0.o_2;
import n0.r_2;

public final class AdLoadingContent implements n_2 {
    public final int index;
    public final int count;

    /**
     * Arguments come as count then index, the reverse of the field order. The default branch
     * depends on this when it builds new AdLoadingContent(count, 0).
     */
    public AdLoadingContent(int count, int index) {
        this.index = index;
        this.count = count;
    }

    @Override // T9.n_2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        switch (index) {
            case 0:
                p_2 composer = (p_2) obj;
                int changed = ((Number) obj2).intValue();
                // The body is skipped, and composer.P() runs instead, only when the low two bits
                // of changed equal 2 and composer.B() returns true. For example, changed 6 has low
                // bits 2, so composer.B() decides. Changed 1 has low bits 1, so the body always
                // runs.
                if ((changed & 3) != 2 || !composer.B()) {
                    o_2 modifier = o_2.b;
                    r_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 24);
                    g_2 alignment = b_2.n;
                    c_2 colorValue = k.a;
                    z_2 measurePolicy = x_2.a(new h(12, true, j_2.i), alignment, composer, 54);
                    int compositeKeyHash = composer.P;
                    f0_2 localMap = composer.m();
                    r_2 materializedModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    M0.j_2.Co.getClass();
                    M0.n_2 nodeFactory = i_2.b;
                    composer.Y();
                    // composer.O chooses between composer.l(nodeFactory) and composer.h0(). The
                    // d_2.S calls that follow run on either path.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    d_2.S(i_2.f, composer, measurePolicy);
                    d_2.S(i_2.e, composer, localMap);
                    M0.h setCompositeKeyHash = i_2.i;
                    // The composite key hash is written only when composer.O is set or
                    // composer.K() does not match it under Intrinsics.areEqual.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                        n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    d_2.S(i_2.c, composer, materializedModifier);
                    R0_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    String title = a.a_2.W(R.string.status_loading_watch_ad_dialog, composer);
                    J0 localStyle = w2_2.a;
                    // The title and the countdown take the style fields g and k_2 of what
                    // composer.k(localStyle) returns. The body passes null there and a g1.i_2(3)
                    // in its seventh argument.
                    o2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(localStyle)).g, composer, 0, 0, 65534);
                    o2_2.b(a.a_2.W(R.string.body_offline_ad_loading_dialog, composer), null, 0L, 0L, null, 0L, new g1.i_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130558);
                    // getQuantityString receives count twice: once to choose the plural form and
                    // once, in the one-element argument array, as the number written into the
                    // text. With count 3, the form for 3 is chosen and 3 is formatted in.
                    o2_2.b(X9.b_2.e0(composer).getQuantityString(R.plurals.status_offline_ad_loading_countdown, count, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(localStyle)).k_2, composer, 0, 0, 65534);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            default:
                p_2 composer2 = (p_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.B()) {
                    // The content is the index-0 branch, wrapped by f_2.b with the fixed number
                    // 1823870528, so the countdown shows this instance's count.
                    S1_2.a(null, ((h1) composer2.k(i1_2.a)).d, 0L, 0L, 0.0f, 0.0f, f_2.b(1823870528, new AdLoadingContent(count, 0), composer2), composer2, 12582912, 125);
                } else {
                    composer2.P();
                }
                return unit;
        }
    }
}
