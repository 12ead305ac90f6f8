/*
 * Three-argument composable lambda with two bodies, chosen by variant. Variant 0 wraps the stored
 * Function2 in a box layout node for a grid item. Any other variant fills a Button with a premium
 * label: the free-trial text when the stored subscription reports a trial period, and the
 * subscribe text otherwise. Both bodies instead call P() when the flags allow skipping and
 * composer.B() is true.
 */
package app.compose2;

import androidx.compose.ui.ComposedModifierKt;
import billing.Subscription;

import com.dalnono.sketchbook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContent implements Function3 {
    public final int variant;
    public final Object content;

    public ItemContent(int i, Object obj) {
        this.variant = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                F.p_2 item = (F.p_2) obj;
                a0.p_2 process = (a0.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // flags & 17 equals 16 only when bit 4 is set and bit 0 is clear; e.g. 16 can
                // skip, while 17 or 0 always compose.
                if ((iIntValue & 17) != 16 || !process.B()) {
                    // Emits a box layout node around the wrapped content
                    n0.i_2 alignment = n0.b_2.e;
                    Function2 function2 = (Function2) this.content;
                    K0.H_2 measurePolicy = E.q_2.e(alignment, false);
                    // process.P is read before the node starts so it can be compared with
                    // process.K() after the node is open.
                    int i = process.P;
                    a0.f0_2 localMap = process.m();
                    n0.r_2 modifier = (n0.r_2) ComposedModifierKt.materializeModifier(process, n0.o_2.b);
                    M0.j_2.Co.getClass();
                    M0.n_2 factory = M0.i_2.b;
                    process.Y();
                    if (process.O) {
                        process.l(factory);
                    } else {
                        process.h0();
                    }
                    a0.d_2.S(M0.i_2.f, process, measurePolicy);
                    a0.d_2.S(M0.i_2.e, process, localMap);
                    M0.h setKeyHash = M0.i_2.i;
                    // The stored value is rewritten while inserting, or when it differs from the P
                    // read above.
                    if (process.O || !Intrinsics.areEqual(process.K(), Integer.valueOf(i))) {
                        n2.h.m(i, process, i, setKeyHash);
                    }
                    a0.d_2.S(M0.i_2.c, process, modifier);
                    // Content is invoked with flags 0 inside the open node, and p(true) closes it,
                    // so the start and end must stay paired.
                    function2.invoke(process, 0);
                    process.p(true);
                } else {
                    process.P();
                }
                return Unit.INSTANCE;
            default:
                E.X_2 Button = (E.X_2) obj;
                a0.p_2 composer = (a0.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((iIntValue2 & 17) != 16 || !composer.B()) {
                    // The stored content is cast to app.sessions.coroutines.V and its value to
                    // Subscription; a non-null getFreeTrialPeriod() selects the trial label.
                    if (((Subscription) ((app.sessions.coroutines.V) this.content).getValue()).getFreeTrialPeriod() != null) {
                        // Each branch opens its own group with a distinct key and closes it with
                        // p(false), so the two labels keep separate composition state.
                        composer.U(821040762);
                        X.o2_2.b(a.a_2.W(R.string.premium_access_button_start_free_trial, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((X.v2_2) composer.k(X.w2_2.a)).h, composer, 0, 0, 65534);
                        composer.p(false);
                    } else {
                        composer.U(821257793);
                        X.o2_2.b(a.a_2.W(R.string.premium_access_button_subscribe, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((X.v2_2) composer.k(X.w2_2.a)).h, composer, 0, 0, 65534);
                        composer.p(false);
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
        }
    }
}
