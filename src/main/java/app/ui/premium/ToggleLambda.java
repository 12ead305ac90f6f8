/*
 * Passes the stored content and enabled flag to J1_2.N. It uses the composer from p1 and
 * a0.d_2.W($$changed | 1).
 */
package app.ui.premium;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.J1_2;

public final class ToggleLambda implements T9.n_2 {
    public final int $$changed;
    public final T9.a_2 $content;
    public final boolean $enabled;

    public ToggleLambda(int changed, T9.a_2 content, boolean enabled) {
        this.$content = content;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override // T9.n_2
    public final Object invoke(Object p1, Object p2) {
        p_2 composer = (p_2) p1;
        ((Number) p2).intValue();
        // Bit 0 is forced on. For example, a changed of 0 passes W(1), and 2 passes W(3).
        J1_2.N(this.$content, this.$enabled, composer, a0.d_2.W(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
