/*
 * Fills the whole drawing area with the background color, then draws a second rectangle in the
 * stroke color. Its extent is t0.f_2.d(scope.f()) scaled by $brush.g(), and it is placed according
 * to the layout direction.
 */
package app.ui.premium;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.sessions.coroutines.Y_2;

import qb.p_2;

public final class GradientDrawLambda implements T9.k {
    public final long $backgroundColor;
    public final Y_2 $brush;
    public final long $strokeColor;

    public GradientDrawLambda(long backgroundColor, Y_2 brush, long strokeColor) {
        this.$backgroundColor = backgroundColor;
        this.$brush = brush;
        this.$strokeColor = strokeColor;
    }

    @Override // T9.k
    public final Object invoke(Object p1) {
        w0.d_2 scope = (w0.d_2) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
        w0.d_2.k(scope, this.$backgroundColor, 0L, 0L, 0.0f, 126);
        // Example: t0.f_2.d(scope.f()) = 200 and $brush.g() = 0.25 give width = 50.
        float width = t0.f_2.d(scope.f()) * this.$brush.g();
        // The filled part starts at the left edge in LTR and at the right edge in RTL
        long topLeft = p_2.a(scope.getLayoutDirection() == i1.k.Ltr ? 0.0f : t0.f_2.d(scope.f()) - width, 0.0f);
        // With the numbers above in RTL, the start x is 200 - 50 = 150, so the part sits flush
        // against the far edge. In LTR it starts at 0.
        long size = pa.b_2.a(width, t0.f_2.b(scope.f()));
        w0.d_2.k(scope, this.$strokeColor, topLeft, size, 0.0f, 120);
        return Unit.INSTANCE;
    }
}
