/*
 * Builds one of three Compose UI bodies from six untyped arguments held in fields, chosen by the
 * variant given at construction. Variant 0 is a full-size box holding a row of five icon buttons
 * and a floating button. Variant 1 is a dialog body with a title, a message and two buttons. Any
 * other variant is a card of grid settings with sliders, toggle icons and a color picker. invoke
 * casts the fields to the types its branch expects and emits each layout through the same composer
 * call sequence. Card callbacks are built as action objects and reused through K()/e0 slots.
 */
package app.drawings.ui;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import B6.u0_2;

import E.U;
import E.W_2;
import E.X_2;

import X.M_2;
import X.N_2;
import X.V0_2;
import X.j0;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.I0_2;
import app.sessions.coroutines.J0;
import app.sessions.coroutines.O_2;
import app.sessions.coroutines.State;
import app.sessions.coroutines.Z_2;
import app.sessions.coroutines.f0_2;

import app.editor.actions.ToggleSettingAction;
import app.drawing.controls.EditorActionThunk;
import app.drawing.controls.GridCardAction;
import app.drawing.controls.SettingToggleAction;
import app.drawing.controls.StateToggle;

import layout.FillElement;

import app.ui.AppUtils;
import app.ui.editor.LogActionLambda;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import dialogs.ButtonLabel;

import drawing.environment.EnvironmentHandler;

import u0.V;

/**
 * Implements the three-argument invoke of T9.o_2: a receiver scope, the composer and a boxed
 * changed value. The same instance always runs the branch fixed by its variant.
 */
public final class ComposeContentLambda implements T9.o_2 {
    /**
     * 0 and 1 select their own cases. Every other int, negatives included, falls through to the
     * card branch in default.
     */
    public final int variant;
    /**
     * Each branch casts these fields to its own types. A wrong type passed at construction only
     * fails with ClassCastException when invoke runs, not here.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores the arguments in order without any checks. Callers must already place them in the
     * slots the chosen branch casts; for example, variant 0 needs six T9.a_2 callbacks.
     */
    public ComposeContentLambda(Object one, Object two, Object three, Object four, Object five, Object six, int variant) {
        this.variant = variant;
        first = one;
        second = two;
        third = three;
        fourth = four;
        fifth = five;
        sixth = six;
    }

    @Override // T9.o_2
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // The fields are copied to locals once, before the switch, so each branch casts the local
        // copies.
        int variant = this.variant;
        // This base modifier starts the modifier chains built in the branches.
        n0.o_2 modifier = n0.o_2.b;
        Unit unit = Unit.INSTANCE;
        Object sixthArg = sixth;
        Object fifthArg = fifth;
        Object fourthArg = fourth;
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (variant) {
            case 0: {
                // Variant 0 expects an x.n_2 receiver, which is checked non-null under the name
                // $this$AnimatedVisibility.
                x.n_2 visibilityScope = (x.n_2) receiver;
                a0.p_2 composer = (a0.p_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                // The first callback goes to the floating button through j0.a. The second through
                // sixth go to the five row icons, left to right in emission order.
                T9.a_2 onFabClick = (T9.a_2) firstArg;
                T9.a_2 onSelectedOptimize = (T9.a_2) secondArg;
                T9.a_2 onSecondIconClick = (T9.a_2) thirdArg;
                T9.a_2 onSaveClick = (T9.a_2) fourthArg;
                T9.a_2 onAddToPhotosClick = (T9.a_2) fifthArg;
                T9.a_2 onLastIconClick = (T9.a_2) sixthArg;
                n0.i_2 topStart = n0.b_2.a;
                K0.H_2 boxPolicy = E.q_2.e(topStart, false);
                // Every layout in this class is emitted with the same sequence. P and m() are read
                // before Y(), and the modifier is materialized. O then picks l(constructor) or
                // h0(). Finally a0.d_2.S applies the measure policy, the locals, the key hash and
                // the modifier, in that order.
                int keyHash = composer.P;
                f0_2 locals = composer.m();
                n0.r_2 boxModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                M0.j_2.Co.getClass();
                M0.n_2 constructor = M0.i_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                M0.h setMeasurePolicy = M0.i_2.f;
                a0.d_2.S(setMeasurePolicy, composer, boxPolicy);
                M0.h setLocals = M0.i_2.e;
                a0.d_2.S(setLocals, composer, locals);
                M0.h setKeyHash = M0.i_2.i;
                // n2.h.m runs only when O is true or K() differs from the key hash read before
                // Y(). Otherwise the setter for the key hash is not applied again.
                if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    n2.h.m(keyHash, composer, keyHash, setKeyHash);
                }
                M0.h setModifier = M0.i_2.c;
                a0.d_2.S(setModifier, composer, boxModifier);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The row is aligned at topStart inside the box and chained with c_2.a. Its
                // background color comes from composer.k(N_2.a).n passed through u0.v_2.b with
                // 0.5f and mask 14, and uses the u0.N_2.a shape.
                n0.r_2 rowBackground = androidx.compose.foundation.a_2.a(boxScope.a(modifier, topStart).g(androidx.compose.foundation.layout.c_2.a), u0.v_2.b(((M_2) composer.k(N_2.a)).n, 0.5f, 0.0f, 0.0f, 0.0f, 14), u0.N_2.a);
                // Row policy comes from E.k.a and n0.b_2.j. The row reuses the constructor and
                // setters of the outer box.
                W_2 rowPolicy = U.a(E.k.a, n0.b_2.j, composer, 0);
                int rowKeyHash = composer.P;
                f0_2 rowLocals = composer.m();
                n0.r_2 rowModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, rowBackground);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                a0.d_2.S(setMeasurePolicy, composer, rowPolicy);
                a0.d_2.S(setLocals, composer, rowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                    n2.h.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                a0.d_2.S(setModifier, composer, rowModifier);
                // A single padding modifier of 4 is shared by all five row icons.
                n0.r_2 iconPadding = androidx.compose.foundation.layout.a_2.h(modifier, 4);
                // Each icon call passes the same trailing ints 384 and 24 together with two false
                // flags. Only the icon and the callback differ between them.
                com.bumptech.glide.d_2.d(B1_2.C(), onSelectedOptimize, iconPadding, false, false, composer, 384, 24);
                // This call sits between the first and second icons, so the four icons after it
                // come after whatever X_2.a(modifier, 1.0f) contributes.
                E.d_2.b(composer, X_2.a(modifier, 1.0f));
                com.bumptech.glide.d_2.d(B1_2.G(), onSecondIconClick, iconPadding, false, false, composer, 384, 24);
                // Builds the vector icon once and caches it
                A0.f_2 saveIcon = com.bumptech.glide.c_2.b_3;
                if (saveIcon == null) {
                    A0.e_2 builder = new A0.e_2("Rounded.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = A0.J_2.a;
                    V fill = new V(u0.v_2.b);
                    // Each subpath is closed by e() before the next m() starts. A0.e_2.a then adds
                    // the finished path.a to the builder with the V fill before b() builds it.
                    A0.g_2 path = E0.a_2.e(17.59f, 3.59f);
                    path.g(-0.38f, -0.38f, -0.89f, -0.59f, -1.42f, -0.59f);
                    path.k(5.0f, 3.0f);
                    path.g(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.r(14.0f);
                    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.j(14.0f);
                    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.k(21.0f, 7.83f);
                    path.g(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
                    path.l(-2.82f, -2.83f);
                    path.e();
                    path.m(12.0f, 19.0f);
                    path.g(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                    path.o(1.34f, -3.0f, 3.0f, -3.0f);
                    path.o(3.0f, 1.34f, 3.0f, 3.0f);
                    path.o(-1.34f, 3.0f, -3.0f, 3.0f);
                    path.e();
                    path.m(13.0f, 9.0f);
                    path.k(7.0f, 9.0f);
                    path.g(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    path.o(0.9f, -2.0f, 2.0f, -2.0f);
                    path.j(6.0f);
                    path.g(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                    path.o(-0.9f, 2.0f, -2.0f, 2.0f);
                    path.e();
                    A0.e_2.a(builder, path.a, 0, fill);
                    saveIcon = builder.b();
                    com.bumptech.glide.c_2.b_3 = saveIcon;
                }
                com.bumptech.glide.d_2.d(saveIcon, onSaveClick, iconPadding, false, false, composer, 384, 24);
                // Builds the vector icon once and caches it
                A0.f_2 addToPhotosIcon = l4.a_2.a_3;
                if (addToPhotosIcon == null) {
                    A0.e_2 builder = new A0.e_2("Rounded.AddToPhotos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = A0.J_2.a;
                    V fill = new V(u0.v_2.b);
                    A0.g_2 path = E0.a_2.e(3.0f, 6.0f);
                    path.g(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.r(13.0f);
                    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.j(13.0f);
                    path.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.o(-0.45f, -1.0f, -1.0f, -1.0f);
                    path.k(5.0f, 20.0f);
                    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    path.k(4.0f, 7.0f);
                    path.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.e();
                    path.m(20.0f, 2.0f);
                    path.k(8.0f, 2.0f);
                    path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.r(12.0f);
                    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.j(12.0f);
                    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.k(22.0f, 4.0f);
                    path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.e();
                    path.m(18.0f, 11.0f);
                    path.j(-3.0f);
                    path.r(3.0f);
                    path.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.o(-1.0f, -0.45f, -1.0f, -1.0f);
                    path.r(-3.0f);
                    path.j(-3.0f);
                    path.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    path.o(0.45f, -1.0f, 1.0f, -1.0f);
                    path.j(3.0f);
                    path.k(13.0f, 6.0f);
                    path.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.o(1.0f, 0.45f, 1.0f, 1.0f);
                    path.r(3.0f);
                    path.j(3.0f);
                    path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.o(-0.45f, 1.0f, -1.0f, 1.0f);
                    path.e();
                    A0.e_2.a(builder, path.a, 0, fill);
                    addToPhotosIcon = builder.b();
                    l4.a_2.a_3 = addToPhotosIcon;
                }
                com.bumptech.glide.d_2.d(addToPhotosIcon, onAddToPhotosClick, iconPadding, false, false, composer, 384, 24);
                // The last icon comes from Qb.l.E() on every call. This file does not cache it.
                com.bumptech.glide.d_2.d(Qb.l.E(), onLastIconClick, iconPadding, false, false, composer, 384, 24);
                // This p(true) closes the row opened by the second Y(). The floating button
                // emitted next is therefore a child of the box, not of the row.
                composer.p(true);
                float fabPadding = 24;
                // The floating button gets padding 24 on both axes and is aligned at n0.b_2.i
                // through boxScope.a. Its content is the fixed FabContent.content.
                j0.a(onFabClick, boxScope.a(androidx.compose.foundation.layout.a_2.i(modifier, fabPadding, fabPadding), n0.b_2.i), null, 0L, 0L, null, FabContent.content, composer, 12582912, 124);
                // Closes the outer box opened by the first Y(), so each Y() in this case has a
                // matching p(true).
                composer.p(true);
                return unit;
            }
            case 1: {
                // Variant 1 expects an E.u_2 receiver, checked non-null under the name
                // $this$AlertDialog.
                E.u_2 dialogScope = (E.u_2) receiver;
                a0.p_2 composer = (a0.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$AlertDialog");
                // The body runs unless changed & 17 equals 16 and B() returns true; in that case
                // only P() is called. For example, changed = 0 gives 0, so the body runs. changed
                // = 16 gives 16, so B() decides.
                if ((changed & 17) != 16 || !composer.B()) {
                    // These slots match the second constructor: title and message sit in third and
                    // fourth, the callbacks in first and second, and the button texts in fifth and
                    // sixth.
                    String title = (String) thirdArg;
                    String message = (String) fourthArg;
                    T9.a_2 onConfirm = (T9.a_2) firstArg;
                    T9.a_2 onDismiss = (T9.a_2) secondArg;
                    String confirmText = (String) fifthArg;
                    String dismissText = (String) sixthArg;
                    // The column uses E.k.c and n0.b_2.m with the plain base modifier.
                    E.z_2 columnPolicy = E.x_2.a(E.k.c, n0.b_2.m, composer, 0);
                    int keyHash = composer.P;
                    f0_2 locals = composer.m();
                    n0.r_2 columnModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, modifier);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor = M0.i_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    M0.h setMeasurePolicy = M0.i_2.f;
                    a0.d_2.S(setMeasurePolicy, composer, columnPolicy);
                    M0.h setLocals = M0.i_2.e;
                    a0.d_2.S(setLocals, composer, locals);
                    M0.h setKeyHash = M0.i_2.i;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        n2.h.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    M0.h setModifier = M0.i_2.c;
                    a0.d_2.S(setModifier, composer, columnModifier);
                    J0 typography = w2_2.a;
                    // Both texts read typography from composer.k(w2_2.a). The title uses style g
                    // and the message uses k_2. The mask 65534 goes with the long default argument
                    // list.
                    o2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(typography)).g, composer, 0, 0, 65534);
                    // Gaps of 16 after the title and 24 after the message, both built through
                    // c_2.c.
                    E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                    o2_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(typography)).k_2, composer, 0, 0, 65534);
                    E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 24));
                    // The button row uses the FillElement from c_2.a with arrangement E.k.b and
                    // flag 6.
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    W_2 rowPolicy = U.a(E.k.b, n0.b_2.j, composer, 6);
                    int rowKeyHash = composer.P;
                    f0_2 rowLocals = composer.m();
                    n0.r_2 rowModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    a0.d_2.S(setMeasurePolicy, composer, rowPolicy);
                    a0.d_2.S(setLocals, composer, rowLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                        n2.h.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    a0.d_2.S(setModifier, composer, rowModifier);
                    // Each button label is a ButtonLabel wrapped by i0.f_2.b with its own fixed
                    // int key. The confirm label is built with tag 2 and the dismiss label with
                    // tag 3.
                    V0_2.j(onConfirm, null, false, null, null, null, i0.f_2.b(1104979129, new ButtonLabel(confirmText, 2), composer), composer, 805306368, 510);
                    // An 8-unit gap built with c_2.m separates the confirm and dismiss buttons.
                    E.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                    V0_2.j(onDismiss, null, false, null, null, null, i0.f_2.b(-523155038, new ButtonLabel(dismissText, 3), composer), composer, 805306368, 510);
                    // The two p(true) calls close the row and then the column, matching the two
                    // Y() calls above.
                    composer.p(true);
                    composer.p(true);
                } else {
                    // Skip path: nothing is emitted and only P() is called.
                    composer.P();
                }
                return unit;
            }
            default: {
                // O_2.f is the policy passed to both a0.d_2.L calls that create the two boolean
                // holders in this branch.
                O_2 policy = O_2.f;
                E.A_2 cardScope = (E.A_2) receiver;
                a0.p_2 composer = (a0.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // The default branch expects an E.A_2 receiver, checked non-null under the name
                // $this$Card. It uses the same changed & 17 test as variant 1.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.B()) {
                    n0.o_2 base = n0.o_2.b;
                    // The column modifier is c_2.o(base), then padding 3, then wrapped by
                    // androidx.compose.animation.b_2.a.
                    n0.r_2 wrapped = androidx.compose.foundation.layout.c_2.o(base);
                    float padding = 3;
                    n0.r_2 columnModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.h(wrapped, padding));
                    // Card slots: first is the EnvironmentHandler, second and third are Z_2
                    // holders for grid size and grid color, and fourth to sixth are I0_2 settings.
                    EnvironmentHandler environmentHandler = (EnvironmentHandler) firstArg;
                    Z_2 gridSize = (Z_2) secondArg;
                    Z_2 gridColor = (Z_2) thirdArg;
                    I0_2 firstSetting = (I0_2) fourthArg;
                    I0_2 secondSetting = (I0_2) fifthArg;
                    I0_2 thirdSetting = (I0_2) sixthArg;
                    E.z_2 columnPolicy = E.x_2.a(E.k.c, n0.b_2.m, composer, 0);
                    int keyHash = composer.P;
                    f0_2 locals = composer.m();
                    n0.r_2 materializedColumn = (n0.r_2) ComposedModifierKt.materializeModifier(composer, columnModifier);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor = M0.i_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    M0.h setMeasurePolicy = M0.i_2.f;
                    a0.d_2.S(setMeasurePolicy, composer, columnPolicy);
                    M0.h setLocals = M0.i_2.e;
                    a0.d_2.S(setLocals, composer, locals);
                    M0.h setKeyHash = M0.i_2.i;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        n2.h.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    M0.h setModifier = M0.i_2.c;
                    a0.d_2.S(setModifier, composer, materializedColumn);
                    // Each U(key) below is closed by a p(false). Where a block is conditional, the
                    // p(false) sits outside the if, so the U/p pair stays matched whether or not
                    // the block runs.
                    composer.U(-895030413);
                    Object expandedRemembered = composer.K();
                    O_2 empty = a0.l.a;
                    // K() is compared against the a0.l.a sentinel. A new holder starting at FALSE
                    // is created and passed to e0 only when they match; otherwise the object from
                    // K() is reused.
                    if (expandedRemembered == empty) {
                        expandedRemembered = a0.d_2.L(Boolean.FALSE, policy);
                        composer.e0(expandedRemembered);
                    }
                    a0.V settingsExpanded = (a0.V) expandedRemembered;
                    composer.p(false);
                    // Unboxing the holder's value throws NullPointerException if it is null. Later
                    // reads of the same holder do the same.
                    boolean expanded = (Boolean) settingsExpanded.getValue();
                    composer.U(-895027323);
                    Object backRemembered = composer.K();
                    if (backRemembered == empty) {
                        // No change checks are made here, so this StateToggle with tag 0 is built
                        // only when the slot holds the sentinel.
                        backRemembered = new StateToggle(settingsExpanded, 0);
                        composer.e0(backRemembered);
                    }
                    T9.a_2 onBack = (T9.a_2) backRemembered;
                    composer.p(false);
                    // X9.b_2.a receives the expanded flag read above and the onBack action, with
                    // flags 48 and 0.
                    X9.b_2.a(expanded, onBack, composer, 48, 0);
                    composer.U(-895023313);
                    // The two sliders and their separators are emitted only while settingsExpanded
                    // holds true.
                    if ((Boolean) settingsExpanded.getValue()) {
                        String sizeLabel = a.a_2.W(R.string.slider_label_grid_size, composer);
                        // The integer grid size is shifted by 4 and divided by 252. For example, a
                        // size of 4 gives 0.0, 130 gives 126 / 252 = 0.5, and 256 gives 1.0. Sizes
                        // outside 4..256 produce fractions outside 0..1, and nothing here clamps
                        // them.
                        float sizeOffset = gridSize.g() - 4;
                        float sizeRange = 252;
                        float sizeFraction = sizeOffset / sizeRange;
                        // The boxed gridSize.g() is the single format argument for the
                        // value_pixels string.
                        String sizeText = a.a_2.X(R.string.value_pixels, new Object[]{gridSize.g()}, composer);
                        // With a step of 1/252 (about 0.00397), one slider step corresponds to one
                        // unit of grid size in the fraction above.
                        float sizeStep = 1.0f / sizeRange;
                        float sliderPadding = 8;
                        // Slider padding uses three 8 values and 0.0f with mask 8. The opacity
                        // slider builds the same modifier again.
                        n0.r_2 sizeSliderModifier = androidx.compose.foundation.layout.a_2.l(base, sliderPadding, sliderPadding, sliderPadding, 0.0f, 8);
                        composer.U(-895012203);
                        // Because | does not short-circuit, both h(environmentHandler) and
                        // f(gridSize) are called on every pass. The callback is rebuilt if either
                        // reports true or the slot holds the sentinel.
                        boolean sizeInputsChanged = composer.h(environmentHandler) | composer.f(gridSize);
                        Object sizeChangeRemembered = composer.K();
                        if (sizeInputsChanged || sizeChangeRemembered == empty) {
                            // The size callback is a one-argument T9.k built as GridCardAction
                            // with the gridSize holder and tag 0.
                            sizeChangeRemembered = new GridCardAction(environmentHandler, gridSize, null, 0);
                            composer.e0(sizeChangeRemembered);
                        }
                        T9.k onSizeChange = (T9.k) sizeChangeRemembered;
                        composer.p(false);
                        composer.U(-895000736);
                        boolean sizeHandlerChanged = composer.h(environmentHandler);
                        Object sizeFinishRemembered = composer.K();
                        if (sizeHandlerChanged || sizeFinishRemembered == empty) {
                            // The finish callback is keyed only on the handler and built as
                            // LogActionLambda with tag 1. The opacity slider's finish callback
                            // uses tag 2.
                            sizeFinishRemembered = new LogActionLambda(environmentHandler, 1);
                            composer.e0(sizeFinishRemembered);
                        }
                        T9.a_2 onSizeFinished = (T9.a_2) sizeFinishRemembered;
                        composer.p(false);
                        // J1_2.J receives the fraction, modifier, change callback, label, value
                        // text, step and finish callback, with flags 196656 and 0.
                        J1_2.J(sizeFraction, sizeSliderModifier, onSizeChange, sizeLabel, sizeText, sizeStep, onSizeFinished, composer, 196656, 0);
                        V0_2.g(null, 0.0f, 0L, composer, 0);
                        Object[] opacityArgs = new Object[1];
                        // Opacity is derived from the grid color int by u0.N_2.c and then
                        // u0.v_2.c. The sliders take this value directly, with no range mapping.
                        float opacity = u0.v_2.c(u0.N_2.c(gridColor.g()));
                        String opacityLabel = a.a_2.W(R.string.grid_opacity, composer);
                        // The value is scaled by 100 before X9.b_2.h0 for the percentage text. For
                        // example, an opacity of 0.25 passes 25.0.
                        opacityArgs[0] = X9.b_2.h0(100 * opacity);
                        String opacityText = a.a_2.X(R.string.percentage_placeholder, opacityArgs, composer);
                        n0.r_2 opacitySliderModifier = androidx.compose.foundation.layout.a_2.l(base, sliderPadding, sliderPadding, sliderPadding, 0.0f, 8);
                        composer.U(-894977868);
                        boolean opacityInputsChanged = composer.f(gridColor) | composer.h(environmentHandler);
                        Object opacityChangeRemembered = composer.K();
                        if (opacityInputsChanged || opacityChangeRemembered == empty) {
                            // The opacity callback reuses GridCardAction with the gridColor holder
                            // and tag 1. Its change checks cover gridColor and the handler.
                            opacityChangeRemembered = new GridCardAction(environmentHandler, gridColor, null, 1);
                            composer.e0(opacityChangeRemembered);
                        }
                        T9.k onOpacityChange = (T9.k) opacityChangeRemembered;
                        composer.p(false);
                        composer.U(-894968415);
                        boolean opacityHandlerChanged = composer.h(environmentHandler);
                        Object opacityFinishRemembered = composer.K();
                        if (opacityHandlerChanged || opacityFinishRemembered == empty) {
                            opacityFinishRemembered = new LogActionLambda(environmentHandler, 2);
                            composer.e0(opacityFinishRemembered);
                        }
                        T9.a_2 onOpacityFinished = (T9.a_2) opacityFinishRemembered;
                        composer.p(false);
                        // The opacity slider passes a step of 0.0f and flags 48 and 32, where the
                        // size slider uses sizeStep and 196656 and 0.
                        J1_2.J(opacity, opacitySliderModifier, onOpacityChange, opacityLabel, opacityText, 0.0f, onOpacityFinished, composer, 48, 32);
                        V0_2.g(null, 0.0f, 0L, composer, 0);
                    }
                    // Closes U(-895023313) on both the expanded and the collapsed path.
                    composer.p(false);
                    E.f_2 arrangement = E.k.g;
                    n0.r_2 rowPadding = androidx.compose.foundation.layout.a_2.h(base, padding);
                    // When expanded, the row chains c_2.a after the padding. Otherwise it wraps
                    // the padded modifier with c_2.q.
                    n0.r_2 rowModifier = ((Boolean) settingsExpanded.getValue()).booleanValue()
                            ? rowPadding.g(androidx.compose.foundation.layout.c_2.a)
                            : androidx.compose.foundation.layout.c_2.q(rowPadding);
                    // The toggle row uses arrangement E.k.g, n0.b_2.j and flag 6, then goes
                    // through the same node sequence as the column.
                    W_2 rowPolicy = U.a(arrangement, n0.b_2.j, composer, 6);
                    int rowKeyHash = composer.P;
                    f0_2 rowLocals = composer.m();
                    n0.r_2 materializedRow = (n0.r_2) ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    a0.d_2.S(setMeasurePolicy, composer, rowPolicy);
                    a0.d_2.S(setLocals, composer, rowLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                        n2.h.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    a0.d_2.S(setModifier, composer, materializedRow);
                    composer.U(-1293829862);
                    // This holder also starts at FALSE with no change checks. It decides whether
                    // the color picker at the end of the row is emitted.
                    Object pickerRemembered = composer.K();
                    if (pickerRemembered == empty) {
                        pickerRemembered = a0.d_2.L(Boolean.FALSE, policy);
                        composer.e0(pickerRemembered);
                    }
                    a0.V colorPickerVisible = (a0.V) pickerRemembered;
                    composer.p(false);
                    A0.f_2 expandIcon = com.bumptech.glide.d_2.Q();
                    composer.U(-1293824272);
                    boolean expandHandlerChanged = composer.h(environmentHandler);
                    Object expandRemembered = composer.K();
                    a0.V expandedState;
                    // expandedState is set to settingsExpanded on both paths; in the else branch
                    // the assignment sits inside the cast. The expand icon, color button gate and
                    // last icon therefore all read the card's expanded holder.
                    if (!expandHandlerChanged && expandRemembered != empty) {
                        expandedState = settingsExpanded;
                    } else {
                        // The holder is cast to uistate.MutableValue for ToggleSettingAction with
                        // tag 4. If the holder is not that type, a ClassCastException is thrown.
                        expandRemembered = new ToggleSettingAction(environmentHandler, (uistate.MutableValue) (expandedState = settingsExpanded), 4);
                        composer.e0(expandRemembered);
                    }
                    T9.a_2 onExpandClick = (T9.a_2) expandRemembered;
                    composer.p(false);
                    // The expand icon's selected flag is the current expanded value, passed with
                    // flags 0 and 20.
                    com.bumptech.glide.d_2.d(expandIcon, onExpandClick, null, (Boolean) expandedState.getValue(), false, composer, 0, 20);
                    // Intrinsics.checkNotNull throws NullPointerException if the setting holds
                    // null. Otherwise true picks l4.a_2.K() and false picks s3.a_2.z().
                    Boolean firstState = (Boolean) firstSetting.getValue();
                    Intrinsics.checkNotNull(firstState);
                    A0.f_2 firstIcon = firstState.booleanValue() ? l4.a_2.K() : s3.a_2.z();
                    composer.U(-1293810844);
                    boolean firstInputsChanged = composer.h(environmentHandler) | composer.f(firstSetting);
                    Object firstRemembered = composer.K();
                    if (firstInputsChanged || firstRemembered == empty) {
                        // Each setting gets a SettingToggleAction keyed on the handler and its own
                        // holder. The tags are 5 for the first setting, 3 for the second and 4 for
                        // the third.
                        firstRemembered = new SettingToggleAction(environmentHandler, (State) firstSetting, 5);
                        composer.e0(firstRemembered);
                    }
                    T9.a_2 onFirstClick = (T9.a_2) firstRemembered;
                    composer.p(false);
                    Boolean firstSelected = (Boolean) firstSetting.getValue();
                    Intrinsics.checkNotNull(firstSelected);
                    com.bumptech.glide.d_2.d(firstIcon, onFirstClick, null, firstSelected, false, composer, 0, 20);
                    composer.U(-1293805654);
                    // The color button appears only while expanded. Its color is gridColor.g()
                    // converted by u0.N_2.c.
                    if ((Boolean) expandedState.getValue()) {
                        long color = u0.N_2.c(gridColor.g());
                        composer.U(-1293801758);
                        Object colorClickRemembered = composer.K();
                        if (colorClickRemembered == empty) {
                            // This StateToggle is built from colorPickerVisible with tag 2. Like
                            // onBack, it has no change checks.
                            colorClickRemembered = new StateToggle(colorPickerVisible, 2);
                            composer.e0(colorClickRemembered);
                        }
                        T9.a_2 onColorClick = (T9.a_2) colorClickRemembered;
                        composer.p(false);
                        // The composer is passed to AppUtils.colorButton cast to
                        // app.sessions.coroutines.p_2.
                        AppUtils.colorButton(color, onColorClick, null, (app.sessions.coroutines.p_2) composer, 48);
                    }
                    composer.p(false);
                    composer.U(-1293794720);
                    boolean secondInputsChanged = composer.h(environmentHandler) | composer.f(secondSetting);
                    Object secondRemembered = composer.K();
                    if (secondInputsChanged || secondRemembered == empty) {
                        secondRemembered = new SettingToggleAction(environmentHandler, (State) secondSetting, 3);
                        composer.e0(secondRemembered);
                    }
                    T9.a_2 onSecondClick = (T9.a_2) secondRemembered;
                    composer.p(false);
                    Boolean secondSelected = (Boolean) secondSetting.getValue();
                    Intrinsics.checkNotNull(secondSelected);
                    // The second setting is drawn by d_2.f, which takes no icon argument, only the
                    // callback and the selected flag.
                    com.bumptech.glide.d_2.f(onSecondClick, null, secondSelected, false, composer, 6);
                    Boolean thirdState = (Boolean) thirdSetting.getValue();
                    Intrinsics.checkNotNull(thirdState);
                    // A true value picks s3.a_2.B(); false picks z4.a_2.B().
                    A0.f_2 thirdIcon = thirdState.booleanValue() ? s3.a_2.B() : z4.a_2.B();
                    composer.U(-1293782455);
                    boolean thirdInputsChanged = composer.h(environmentHandler) | composer.f(thirdSetting);
                    Object thirdRemembered = composer.K();
                    if (thirdInputsChanged || thirdRemembered == empty) {
                        thirdRemembered = new SettingToggleAction(environmentHandler, (State) thirdSetting, 4);
                        composer.e0(thirdRemembered);
                    }
                    T9.a_2 onThirdClick = (T9.a_2) thirdRemembered;
                    composer.p(false);
                    Boolean thirdSelected = (Boolean) thirdSetting.getValue();
                    Intrinsics.checkNotNull(thirdSelected);
                    com.bumptech.glide.d_2.d(thirdIcon, onThirdClick, null, thirdSelected, false, composer, 0, 20);
                    // The last icon comes from u0_2.H() on each call.
                    A0.f_2 lastIcon = u0_2.H();
                    composer.U(-1293774451);
                    boolean lastHandlerChanged = composer.h(environmentHandler);
                    Object lastRemembered = composer.K();
                    if (lastHandlerChanged || lastRemembered == empty) {
                        // The last icon's action shares the expanded holder with the expand icon
                        // but uses tag 3. It is drawn with a fixed false selected flag and mask
                        // 28.
                        lastRemembered = new ToggleSettingAction(environmentHandler, (uistate.MutableValue) expandedState, 3);
                        composer.e0(lastRemembered);
                    }
                    T9.a_2 onLastClick = (T9.a_2) lastRemembered;
                    composer.p(false);
                    com.bumptech.glide.d_2.d(lastIcon, onLastClick, null, false, false, composer, 0, 28);
                    composer.U(-1293765857);
                    // The picker block runs only while colorPickerVisible holds true. Its U/p pair
                    // is closed after the if.
                    if ((Boolean) colorPickerVisible.getValue()) {
                        int currentColor = gridColor.g();
                        composer.U(-1293764480);
                        // The picked-color holder is seeded from gridColor.g() through a0.d_2.K.
                        // It is rebuilt whenever d(currentColor) reports true or the slot holds
                        // the sentinel, which seeds it from the grid color again.
                        boolean currentColorChanged = composer.d(currentColor);
                        Object pickedRemembered = composer.K();
                        if (currentColorChanged || pickedRemembered == empty) {
                            pickedRemembered = a0.d_2.K(gridColor.g());
                            composer.e0(pickedRemembered);
                        }
                        Z_2 pickedColor = (Z_2) pickedRemembered;
                        composer.p(false);
                        long pickedValue = u0.N_2.c(pickedColor.g());
                        composer.U(-1293758258);
                        boolean confirmInputsChanged = composer.h(environmentHandler) | composer.f(pickedColor) | composer.f(gridColor);
                        Object confirmRemembered = composer.K();
                        if (confirmInputsChanged || confirmRemembered == empty) {
                            // The confirm action receives the handler, the picked and grid color
                            // holders and the visibility holder, cast to IntState, IntState and
                            // AnimatableState. Any mismatch throws ClassCastException.
                            confirmRemembered = new EditorActionThunk(environmentHandler, (app.sessions.coroutines.IntState) pickedColor, (app.sessions.coroutines.IntState) gridColor, (app.sessions.coroutines.AnimatableState) colorPickerVisible);
                            composer.e0(confirmRemembered);
                        }
                        T9.a_2 onColorConfirm = (T9.a_2) confirmRemembered;
                        composer.p(false);
                        composer.U(-1293749017);
                        // The color-change callback is rebuilt only on the f(pickedColor) check.
                        // It wraps the picked holder as GridCardAction with tag 5.
                        boolean pickedChanged = composer.f(pickedColor);
                        Object colorChangeRemembered = composer.K();
                        if (pickedChanged || colorChangeRemembered == empty) {
                            colorChangeRemembered = new GridCardAction(environmentHandler, pickedColor, null, 5);
                            composer.e0(colorChangeRemembered);
                        }
                        T9.k onColorChange = (T9.k) colorChangeRemembered;
                        composer.p(false);
                        // c_2.b gets the converted picked color, the confirm and change callbacks
                        // and a true flag, with flags 3072 and 48.
                        com.bumptech.glide.c_2.b(pickedValue, onColorConfirm, onColorChange, true, null, composer, 3072, 48);
                    }
                    composer.p(false);
                    // These two p(true) calls close the toggle row and then the card column,
                    // matching the two Y() calls of this branch.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes variant 1 and places each argument in the slot case 1 casts: onConfirm and onDismiss
     * go to first and second, title and message to third and fourth, and the two button texts to
     * fifth and sixth. For example, title is read back as (String) thirdArg. Swapping any slot
     * here makes those casts fail or shows the wrong text.
     */
    public ComposeContentLambda(String title, String message, T9.a_2 onConfirm, T9.a_2 onDismiss, String confirmText, String dismissText) {
        this.variant = 1;
        this.third = title;
        this.fourth = message;
        this.first = onConfirm;
        this.second = onDismiss;
        this.fifth = confirmText;
        this.sixth = dismissText;
    }
}
