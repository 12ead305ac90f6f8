/*
 * Builds card content as a row node that holds a T0_2 control bound to $checked and
 * $onCheckedChange, followed by a nested column node with the product's title and subtitle. The
 * row and the column go through the same sequence on the composer. It gets a policy, records
 * composer.P and composer.m(), materializes the modifier, and calls composer.Y(). It then either
 * creates a node or calls h0, and writes the policy, locals, key hash and modifier through
 * a0.d_2.S. The body ends with two composer.p(true) calls, matching the two composer.Y() calls.
 */
package app.ui.premium;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import E.A_2;
import E.U;
import E.W_2;
import E.X_2;
import E.x_2;
import E.z_2;

import X.T0_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.J0;
import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.p_2;

import billing.Subscription;

import com.google.android.gms.internal.measurement.D1;

import n0.r_2;

public final class PremiumCardContent implements T9.o_2 {
    public final boolean $checked;
    public final T9.a_2 $onCheckedChange;
    public final Subscription $product;

    public PremiumCardContent(boolean checked, T9.a_2 onCheckedChange, Subscription product) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$product = product;
    }

    @Override // T9.o_2
    public final Object invoke(Object p1, Object p2, Object p3) {
        A_2 columnScope = (A_2) p1;
        p_2 composer = (p_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // changed & 17 equal to 16 requires bit 4 set and bit 0 clear. For example, 16 and 48
        // match but 17 does not, and only then does composer.B() decide whether composer.P() runs
        // instead.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 12);
            n0.h verticalAlignment = n0.b_2.k;
            W_2 rowPolicy = U.a(E.k.a, verticalAlignment, composer, 48);
            // The hash is read before the node work starts and is compared again below, so it must
            // be taken at this point in the sequence.
            int rowKeyHash = composer.P;
            f0_2 rowLocals = composer.m();
            r_2 rowMaterialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, rowModifier);
            M0.j_2.Co.getClass();
            M0.n_2 nodeFactory = M0.i_2.b;
            composer.Y();
            // When composer.O is true, composer.l builds a new node from nodeFactory. Otherwise
            // composer.h0() is called. The branch depends on the composer's state, not on anything
            // in this card.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            // The writes happen in a fixed order: policy, locals, key hash, then the materialized
            // modifier. The column below repeats the same order.
            a0.d_2.S(M0.i_2.f, composer, rowPolicy);
            a0.d_2.S(M0.i_2.e, composer, rowLocals);
            M0.h setKeyHash = M0.i_2.i;
            // The key hash is written only when composer.O is true or when composer.K() differs
            // from the Integer taken earlier. An equal Integer skips the n2.h.m call.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
                n2.h.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            a0.d_2.S(M0.i_2.c, composer, rowMaterialized);
            // The control is the row's first child, so it sits before the text column.
            T0_2.a(this.$checked, this.$onCheckedChange, null, false, null, composer, 0);
            E.f_2 columnArrangement = E.k.e;
            n0.o_2 baseModifier = n0.o_2.b;
            // The column uses X_2.a(baseModifier, 1.0f) instead of the 12-unit row modifier built
            // above.
            r_2 weightedModifier = X_2.a(baseModifier, 1.0f);
            z_2 columnPolicy = x_2.a(columnArrangement, n0.b_2.m, composer, 6);
            // The column takes its own hash and locals, but reuses nodeFactory and setKeyHash from
            // the row.
            int columnKeyHash = composer.P;
            f0_2 columnLocals = composer.m();
            r_2 columnMaterialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            a0.d_2.S(M0.i_2.f, composer, columnPolicy);
            a0.d_2.S(M0.i_2.e, composer, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKeyHash))) {
                n2.h.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            a0.d_2.S(M0.i_2.c, composer, columnMaterialized);
            // D1.E returns an E9.k whose a and b fields are cast to String. A non-String value in
            // either field throws ClassCastException here.
            E9.k texts = D1.E(this.$product, composer);
            String title = (String) texts.a;
            String subtitle = (String) texts.b;
            J0 localTypography = w2_2.a;
            // The title passes a1.k.f and 196608 where the subtitle passes null and 0. It also
            // uses style field i, where the subtitle uses field o.
            o2_2.b(title, null, 0L, 0L, a1.k.f, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(localTypography)).i, composer, 196608, 0, 65502);
            // E.d_2.b runs with layout c_2.c(baseModifier, 6) between the two texts.
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 6));
            o2_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(localTypography)).o, composer, 0, 0, 65534);
            // The first p(true) follows the column's Y() and the second follows the row's Y(), in
            // reverse order of opening.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
