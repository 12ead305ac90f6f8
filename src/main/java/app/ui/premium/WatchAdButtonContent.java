/*
 * Builds button row content made of an icon slot, an E.d_2.b call and a text column. When
 * $isLoading is true, the slot holds R0_2.a with size 32 and the label becomes the loading string.
 * Otherwise the slot holds an icon that is built once into the static Qb.d_2.f and reused
 * afterwards. The column shows the label, and when $autoStart is true it adds a second line
 * formatted with an integer from a remembered I0_2 built from DispatchAction(16, $countState).
 * Each composer.U call is followed by a composer.p(false) on the same path, and the column's
 * composer.Y() is followed by composer.p(true).
 */
package app.ui.premium;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.Intrinsics;
import A0.J_2;

import E.X_2;
import E.x_2;
import E.z_2;

import kotlin.Unit;

import X.R0_2;
import X.o0_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.I0_2;
import app.sessions.coroutines.J0;
import app.sessions.coroutines.Y_2;
import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.p_2;

import app.drawing.actions2.DispatchAction;

import com.dalnono.sketchbook.R;

import n0.r_2;

import u0.V;
import u0.v_2;

public final class WatchAdButtonContent implements T9.o_2 {
    public final boolean $autoStart;
    public final Y_2 $countState;
    public final boolean $isLoading;

    public WatchAdButtonContent(boolean isLoading, boolean autoStart, Y_2 countState) {
        this.$isLoading = isLoading;
        this.$autoStart = autoStart;
        this.$countState = countState;
    }

    @Override // T9.o_2
    public final Object invoke(Object p1, Object p2, Object p3) {
        X_2 rowScope = (X_2) p1;
        p_2 composer = (p_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Only changed values whose bits 0 and 4 give 16, such as 16 or 48, can take the
        // composer.P() path, and only when composer.B() returns true.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            boolean loading = this.$isLoading;
            n0.o_2 baseModifier = n0.o_2.b;
            // i starts as the confirm label and is replaced only in the loading branch. It is read
            // later for the first text in the column.
            int i = R.string.confirm_button_watch_ad_dialog;
            if (loading) {
                // The two branches pass different integer keys to composer.U, and each ends with
                // its own composer.p(false) before the shared code below.
                composer.U(1732661889);
                R0_2.a(androidx.compose.foundation.layout.c_2.i(baseModifier, 32), 0L, 3, 0L, 0, 0.0f, composer, 390, 58);
                composer.p(false);
                i = R.string.status_loading_watch_ad_dialog;
            } else {
                composer.U(1732868380);
                // The icon is built on first use and cached
                A0.f_2 icon = Qb.d_2.f;
                // Qb.d_2.f is static, so it is shared by all instances. Only a call that finds it
                // null builds the path, and later calls reuse the stored icon.
                if (icon == null) {
                    // The builder gets a 24-unit box. The fixed path below is added with fill
                    // V(v_2.b) through A0.e_2.a, and builder.b() then produces the icon.
                    A0.e_2 builder = new A0.e_2("Rounded.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = J_2.a;
                    V fill = new V(v_2.b);
                    A0.g_2 path = new A0.g_2(0, false);
                    path.m(18.0f, 4.0f);
                    path.l(1.82f, 3.64f);
                    path.g(0.08f, 0.16f, -0.04f, 0.36f, -0.22f, 0.36f);
                    path.j(-1.98f);
                    path.g(-0.38f, 0.0f, -0.73f, -0.21f, -0.89f, -0.55f);
                    path.k(15.0f, 4.0f);
                    path.j(-2.0f);
                    path.l(1.82f, 3.64f);
                    path.g(0.08f, 0.16f, -0.04f, 0.36f, -0.22f, 0.36f);
                    path.j(-1.98f);
                    path.g(-0.38f, 0.0f, -0.73f, -0.21f, -0.89f, -0.55f);
                    path.k(10.0f, 4.0f);
                    path.i(8.0f);
                    path.l(1.82f, 3.64f);
                    path.g(0.08f, 0.16f, -0.04f, 0.36f, -0.22f, 0.36f);
                    path.i(7.62f);
                    path.g(-0.38f, 0.0f, -0.73f, -0.21f, -0.9f, -0.55f);
                    path.k(5.0f, 4.0f);
                    path.i(4.0f);
                    path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.r(12.0f);
                    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.j(16.0f);
                    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.q(5.0f);
                    path.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.j(-3.0f);
                    path.e();
                    // path.a is read only after the last path call, so any new path calls must
                    // come before this line.
                    A0.e_2.a(builder, path.a, 0, fill);
                    icon = builder.b();
                    Qb.d_2.f = icon;
                }
                // The icon uses the same c_2.i(baseModifier, 32) size as the R0_2.a used in the
                // loading branch.
                o0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(baseModifier, 32), 0L, composer, 432, 8);
                composer.p(false);
            }
            // This call runs in both branches, after the icon slot and before the column node.
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(baseModifier, 16));
            // The column follows the same node sequence as a layout elsewhere: hash, locals,
            // materialized modifier, Y(), create or h0, and then the four a0.d_2.S writes.
            z_2 columnPolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
            int keyHash = composer.P;
            f0_2 locals = composer.m();
            r_2 materialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, baseModifier);
            M0.j_2.Co.getClass();
            M0.n_2 nodeFactory = M0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            a0.d_2.S(M0.i_2.f, composer, columnPolicy);
            a0.d_2.S(M0.i_2.e, composer, locals);
            M0.h setKeyHash = M0.i_2.i;
            // The key hash is written when composer.O is true or when the stored composer.K() no
            // longer equals the hash taken above.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                n2.h.m(keyHash, composer, keyHash, setKeyHash);
            }
            a0.d_2.S(M0.i_2.c, composer, materialized);
            // For a loading button i now names status_loading_watch_ad_dialog, and otherwise
            // confirm_button_watch_ad_dialog.
            String label = a.a_2.W(i, composer);
            J0 localTypography = w2_2.a;
            o2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(localTypography)).h, composer, 0, 0, 65534);
            // This outer U call and the composer.p(false) after the if block run whether or not
            // $autoStart is true.
            composer.U(-482405812);
            if (this.$autoStart) {
                composer.U(-482404051);
                Object remembered = composer.K();
                // composer.K() returning a0.l.a means nothing is stored yet. A new
                // a0.d_2.B(DispatchAction(16, $countState)) is then made and saved with
                // composer.e0. Later passes get the saved object back, so it keeps the $countState
                // from the pass that created it.
                if (remembered == a0.l.a) {
                    remembered = a0.d_2.B(new DispatchAction(16, this.$countState));
                    composer.e0(remembered);
                }
                I0_2 secondsLeft = (I0_2) remembered;
                composer.p(false);
                // The value from secondsLeft.getValue() is cast to Number and its int fills the
                // single format argument of status_auto_start_watch_ad_dialog. A non-Number value
                // throws ClassCastException.
                o2_2.b(a.a_2.X(R.string.status_auto_start_watch_ad_dialog, new Object[]{Integer.valueOf(((Number) secondsLeft.getValue()).intValue())}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(localTypography)).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            // This p(true) comes after the inner p(false) calls and follows the column's
            // composer.Y().
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
