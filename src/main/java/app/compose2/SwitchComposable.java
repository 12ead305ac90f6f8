/*
 * Two-argument composable callback that calls one of three composables with the stored modifier:
 * SectionHeader for variant 0, p0_2.l for 1, and LoadingIndicator for any other value. The middle
 * constructor int is not stored.
 */
package app.compose2;

import app.sessions.coroutines.p_2;

import app.ui2.SketchbookUtils;

import com.google.android.gms.internal.play_billing.p0_2;

import app.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n0.r_2;

public final class SwitchComposable implements Function2 {
    public final int variant;
    public final r_2 $modifier;

    public SwitchComposable(r_2 modifier, int i, int i2) {
        this.variant = i2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Integer) obj2).getClass();
                // Each branch passes a0.d_2.W(7) as flags whatever the incoming int is; that int
                // is only type-checked.
                UiHelpers.SectionHeader(this.$modifier, composer, a0.d_2.W(7));
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).getClass();
                p0_2.l(this.$modifier, composer2, a0.d_2.W(7));
                return Unit.INSTANCE;
            default:
                p_2 composer3 = (p_2) obj;
                ((Integer) obj2).getClass();
                SketchbookUtils.LoadingIndicator(this.$modifier, composer3, a0.d_2.W(7));
                return Unit.INSTANCE;
        }
    }
}
