/*
 * Composable content lambda with two layouts, chosen by which constructor set mode. Mode 0 emits
 * three entries in a DropdownMenu scope. Each entry gets a label from a string resource, a vector
 * icon built once and then kept in a static field, the selected flag, and one click callback:
 * onClick, then payload, then extra. Any other mode lays out a Card: a column with the title text,
 * then either a row holding R0_2.a and a percentage label when a progress Float is given, or
 * R0_2.a alone when it is null, then a cancel button when selected is true.
 */
package app.drawings.ui;

import androidx.compose.ui.ComposedModifierKt;
import E.U;
import E.W_2;

import X.R0_2;
import X.V0_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.f0_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.measurement.D1;
import com.dalnono.sketchbook.R;

import app.ui.components.CancelButtonCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import u0.V;

public final class MenuItemContent implements Function3 {
    /**
     * Set to 0 by the menu constructor and 1 by the card constructor; invoke sends every value
     * other than 0 to the card branch.
     */
    public final int mode;
    /**
     * Holds the move callback in mode 0 and the title String in mode 1; invoke casts it to the
     * type its branch needs.
     */
    public final Object payload;
    /**
     * Holds the copy callback in mode 0. In mode 1 it is the progress Float, which may be null,
     * and whether it is null picks the layout.
     */
    public final Object extra;
    /**
     * In mode 0 it fills the same argument of all three D1.e calls. In mode 1 it decides whether
     * the cancel button appears and whether R0_2.a gets 72 or 86 in the layout without progress.
     */
    public final boolean selected;
    /**
     * Holds the export callback in mode 0 and the cancel callback in mode 1.
     */
    public final Function0 onClick;

    public MenuItemContent(boolean selected, Function0 onClick, Function0 payload, Function0 extra) {
        mode = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.payload = payload;
        this.extra = extra;
    }

    public MenuItemContent(String payload, Float extra, boolean selected, Function0 onClick) {
        mode = 1;
        this.payload = payload;
        this.extra = extra;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                E.A_2 columnScope = (E.A_2) obj;
                a0.p_2 composer = (a0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // When intValue masked with 17 gives exactly 16 and composer.B() is true, only
                // composer.P() runs and nothing is emitted. For example, intValue 16 passes the
                // mask test, while 17 or 0 always take the emitting branch.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String exportLabel = a.a_2.W(R.string.list_item_export, composer);
                    A0.f_2 exportIcon = com.bumptech.glide.c_2.a_3;
                    // The icon is built only while the static field com.bumptech.glide.c_2.a_3 is
                    // null. The result is stored there, so later calls and other instances reuse
                    // the same object.
                    if (exportIcon == null) {
                        // This sets a 24 by 24 size and a 24 by 24 viewport. The path below is a
                        // fixed list of coordinates in that viewport, so changing any one number
                        // reshapes the icon.
                        A0.e_2 builder = new A0.e_2("Rounded.FileUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = A0.J_2.a;
                        V fill = new V(u0.v_2.b);
                        A0.g_2 pathBuilder = new A0.g_2(0, false);
                        pathBuilder.m(7.4f, 10.0f);
                        pathBuilder.j(1.59f);
                        pathBuilder.r(5.0f);
                        pathBuilder.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.j(4.0f);
                        pathBuilder.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.r(-5.0f);
                        pathBuilder.j(1.59f);
                        pathBuilder.g(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f);
                        pathBuilder.k(12.7f, 3.7f);
                        pathBuilder.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.k(6.7f, 8.29f);
                        pathBuilder.f(6.07f, 8.92f, 6.51f, 10.0f, 7.4f, 10.0f);
                        pathBuilder.e();
                        pathBuilder.m(5.0f, 19.0f);
                        pathBuilder.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.j(12.0f);
                        pathBuilder.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.o(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.i(6.0f);
                        pathBuilder.f(5.45f, 18.0f, 5.0f, 18.45f, 5.0f, 19.0f);
                        pathBuilder.e();
                        // Adds the finished path, with the fill from u0.v_2.b, to the builder;
                        // builder.b() then produces the icon value that gets cached.
                        A0.e_2.a(builder, pathBuilder.a, 0, fill);
                        exportIcon = builder.b();
                        com.bumptech.glide.c_2.a_3 = exportIcon;
                    }
                    // Export entry, wired to onClick. All three entries pass the same trailing 0
                    // and 12 and are emitted in export, move, copy order.
                    D1.e(exportLabel, exportIcon, null, this.selected, onClick, composer, 0, 12);
                    String moveLabel = a.a_2.W(R.string.list_item_move, composer);
                    A0.f_2 moveIcon = D1.f;
                    // Uses the same build-once cache as the export icon, here kept in D1.f.
                    if (moveIcon == null) {
                        // Passes true in the argument where the other two icons pass false.
                        A0.e_2 builder2 = new A0.e_2("AutoMirrored.Rounded.DriveFileMove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType2 = A0.J_2.a;
                        V fill2 = new V(u0.v_2.b);
                        A0.g_2 pathBuilder2 = new A0.g_2(0, false);
                        pathBuilder2.m(20.0f, 6.0f);
                        pathBuilder2.j(-8.0f);
                        pathBuilder2.l(-1.41f, -1.41f);
                        pathBuilder2.f(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f);
                        pathBuilder2.i(4.0f);
                        pathBuilder2.f(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
                        pathBuilder2.r(12.0f);
                        pathBuilder2.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.j(16.0f);
                        pathBuilder2.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.q(8.0f);
                        pathBuilder2.f(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f);
                        pathBuilder2.e();
                        pathBuilder2.m(12.0f, 15.79f);
                        pathBuilder2.q(14.0f);
                        pathBuilder2.i(9.0f);
                        pathBuilder2.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder2.r(0.0f);
                        pathBuilder2.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder2.j(3.0f);
                        pathBuilder2.r(-1.79f);
                        pathBuilder2.g(0.0f, -0.45f, 0.54f, -0.67f, 0.85f, -0.35f);
                        pathBuilder2.l(2.79f, 2.79f);
                        pathBuilder2.g(0.2f, 0.2f, 0.2f, 0.51f, 0.0f, 0.71f);
                        pathBuilder2.l(-2.79f, 2.79f);
                        pathBuilder2.f(12.54f, 16.46f, 12.0f, 16.24f, 12.0f, 15.79f);
                        pathBuilder2.e();
                        A0.e_2.a(builder2, pathBuilder2.a, 0, fill2);
                        moveIcon = builder2.b();
                        D1.f = moveIcon;
                    }
                    // This cast holds because only the first constructor sets mode 0, and it takes
                    // payload as a Function0.
                    Function0 moveAction = (Function0) payload;
                    D1.e(moveLabel, moveIcon, null, this.selected, moveAction, composer, 0, 12);
                    String copyLabel = a.a_2.W(R.string.list_item_copy, composer);
                    A0.f_2 copyIcon = app.util2.H_2.a_3;
                    // Cached in app.util2.H_2.a_3 on first use, like the other two icons.
                    if (copyIcon == null) {
                        A0.e_2 builder3 = new A0.e_2("Rounded.FileCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = A0.J_2.a;
                        V fill3 = new V(u0.v_2.b);
                        A0.g_2 pathBuilder3 = new A0.g_2(0, false);
                        pathBuilder3.m(15.0f, 1.0f);
                        pathBuilder3.k(4.0f, 1.0f);
                        pathBuilder3.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.r(13.0f);
                        pathBuilder3.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder3.o(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder3.k(4.0f, 4.0f);
                        pathBuilder3.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder3.j(10.0f);
                        pathBuilder3.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder3.o(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder3.e();
                        pathBuilder3.m(15.59f, 5.59f);
                        pathBuilder3.l(4.83f, 4.83f);
                        pathBuilder3.g(0.37f, 0.37f, 0.58f, 0.88f, 0.58f, 1.41f);
                        pathBuilder3.k(21.0f, 21.0f);
                        pathBuilder3.g(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder3.k(7.99f, 23.0f);
                        pathBuilder3.f(6.89f, 23.0f, 6.0f, 22.1f, 6.0f, 21.0f);
                        pathBuilder3.l(0.01f, -14.0f);
                        pathBuilder3.g(0.0f, -1.1f, 0.89f, -2.0f, 1.99f, -2.0f);
                        pathBuilder3.j(6.17f);
                        pathBuilder3.g(0.53f, 0.0f, 1.04f, 0.21f, 1.42f, 0.59f);
                        pathBuilder3.e();
                        pathBuilder3.m(15.0f, 12.0f);
                        pathBuilder3.j(4.5f);
                        pathBuilder3.k(14.0f, 6.5f);
                        pathBuilder3.k(14.0f, 11.0f);
                        pathBuilder3.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder3.e();
                        A0.e_2.a(builder3, pathBuilder3.a, 0, fill3);
                        copyIcon = builder3.b();
                        app.util2.H_2.a_3 = copyIcon;
                    }
                    // extra is a Function0 here for the same reason; in mode 1 it holds a Float
                    // instead.
                    Function0 copyAction = (Function0) extra;
                    D1.e(copyLabel, copyIcon, null, this.selected, copyAction, composer, 0, 12);
                }
                // Both the skipped path and the emitting path return Unit.
                return unit;
            default:
                E.A_2 columnScope2 = (E.A_2) obj;
                a0.p_2 composer2 = (a0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Mode 1 runs inside a Card scope, and a null receiver throws here.
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // The column modifier starts from n0.o_2.b, then passes 280 to c_2.n and 24 to
                    // a_2.h.
                    n0.r_2 cardModifier = androidx.compose.foundation.layout.a_2.h(c_2.n(n0.o_2.b, 280, 0.0f, 2), 24);
                    String title = (String) payload;
                    // This can be null; the check further down picks the layout from it.
                    Float progress = (Float) extra;
                    // The column policy comes from E.k.c and n0.b_2.m. The node emission that
                    // follows repeats the sequence used for the row further down.
                    E.z_2 columnPolicy = E.x_2.a(E.k.c, n0.b_2.m, composer2, 0);
                    // composer2.P and composer2.m() are read, and the modifier is materialized
                    // against this composer, all before composer2.Y(). All three values are
                    // written into the node once it exists.
                    int keyHash = composer2.P;
                    f0_2 localMap = composer2.m();
                    n0.r_2 columnModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer2, cardModifier);
                    M0.j_2.Co.getClass();
                    M0.n_2 nodeFactory = M0.i_2.b;
                    composer2.Y();
                    // If composer2.O is true, composer2.l builds a node from nodeFactory;
                    // otherwise composer2.h0() runs instead. The setters after this run in both
                    // cases.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    a0.d_2.S(M0.i_2.f, composer2, columnPolicy);
                    a0.d_2.S(M0.i_2.e, composer2, localMap);
                    M0.h setKeyHash = M0.i_2.i;
                    // The key hash is written only when composer2.O is true or composer2.K() holds
                    // a different value. For example, with O false and a stored 5 equal to keyHash
                    // 5, the write is skipped.
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(keyHash))) {
                        n2.h.m(keyHash, composer2, keyHash, setKeyHash);
                    }
                    a0.d_2.S(M0.i_2.c, composer2, columnModifier);
                    androidx.compose.runtime.CompositionLocal typography = w2_2.a;
                    // The title uses style g from the typography value read through the
                    // composition local w2_2.a.
                    o2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer2.k(typography)).g, composer2, 0, 0, 65534);
                    // E.d_2.b, given 12 through c_2.c, is emitted between the title and the
                    // progress part.
                    E.d_2.b(composer2, c_2.c(n0.o_2.b, 12));
                    // Read once here, so the width choice and the cancel block below use the same
                    // value.
                    boolean showCancel = this.selected;
                    // Each branch opens a group under its own key through composer2.U and closes
                    // it before the cancel group starts.
                    if (progress != null) {
                        composer2.U(-453542904);
                        n0.h verticalAlignment = n0.b_2.k;
                        // The row policy is built from E.k.a and the vertical alignment n0.b_2.k,
                        // using the same node sequence as the column.
                        W_2 rowPolicy = U.a(E.k.a, verticalAlignment, composer2, 48);
                        int rowKeyHash = composer2.P;
                        f0_2 rowLocalMap = composer2.m();
                        n0.r_2 rowModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer2, n0.o_2.b);
                        composer2.Y();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.h0();
                        }
                        a0.d_2.S(M0.i_2.f, composer2, rowPolicy);
                        a0.d_2.S(M0.i_2.e, composer2, rowLocalMap);
                        if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(rowKeyHash))) {
                            n2.h.m(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                        }
                        a0.d_2.S(M0.i_2.c, composer2, rowModifier);
                        // R0_2.a gets 48 through c_2.i and 12 through a_2.h. The flag 390 here
                        // differs from the 384 used in the branch without progress.
                        R0_2.a(androidx.compose.foundation.layout.a_2.h(c_2.i(n0.o_2.b, 48), 12), 0L, 2, 0L, 0, 0.0f, composer2, 390, 58);
                        // progress is multiplied by 100 before it goes to X9.b_2.h0 and the
                        // percentage_placeholder format; 0.25f gives 25.0f.
                        o2_2.b(a.a_2.X(R.string.percentage_placeholder, new Object[]{X9.b_2.h0(progress.floatValue() * 100)}, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer2.k(typography)).h, composer2, 0, 0, 65534);
                        // The first call closes the row node with true, and the second closes this
                        // branch's group with false. Together they mirror the order in which the
                        // two were opened.
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.U(-452787279);
                        n0.g_2 horizontalAlignment = n0.b_2.n;
                        // Without progress, R0_2.a is placed through HorizontalAlignElement with
                        // n0.b_2.n. It is given 72 when the cancel button follows and 86 when it
                        // does not.
                        R0_2.a(androidx.compose.foundation.layout.a_2.h(c_2.i(new HorizontalAlignElement(horizontalAlignment), showCancel ? 72 : 86), 12), 0L, 2, 0L, 0, 0.0f, composer2, 384, 58);
                        composer2.p(false);
                    }
                    // This group is opened whether or not the cancel button is shown, so it always
                    // pairs with the composer2.p(false) after it.
                    composer2.U(-1815709728);
                    if (showCancel) {
                        E.d_2.b(composer2, c_2.c(n0.o_2.b, 12));
                        androidx.compose.ui.Modifier fillElement = c_2.a;
                        i0.a_2 cancelContent = CancelButtonCache.cancelButtonContent;
                        // The cancel button takes onClick, the modifier c_2.a and the shared
                        // CancelButtonCache.cancelButtonContent as its content.
                        V0_2.h(onClick, fillElement, false, null, null, null, null, cancelContent, composer2, 805306416, 508);
                    }
                    composer2.p(false);
                    // Closes the column node opened before the title.
                    composer2.p(true);
                }
                return unit;
        }
    }
}
