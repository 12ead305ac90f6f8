/*
 * Packs six unrelated bodies behind one two-argument invoke and picks the body by the kind fixed
 * at construction. The two stored objects are untyped, and each branch casts them to the types it
 * needs, so a kind paired with the wrong objects fails with ClassCastException only when invoked.
 * Every branch except kind 1 takes a composer and an int of flags, tests the two lowest flag bits,
 * and then either calls P() or emits its content. Kind 1 instead compares its two arguments
 * against the stored pair. The default branch builds two pin icons lazily and keeps them in static
 * fields.
 */
package app.ui.editor;

import kotlin.jvm.internal.Intrinsics;
import A0.J_2;

import kotlin.Unit;

import X.S1_2;
import X.V0_2;
import X.h1;
import X.i1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sketch.editor.BlendMode;
import app.sketch.editor.BlendModeSheetContent;

import com.google.android.gms.internal.measurement.B1_2;
import altezo.colorpicker.model.ColorPickerPage;

import app.drawings.ui.RestoreAndLibraryLambda;

import com.dalnono.rasm.model.Font;

import u0.V;
import u0.v_2;

/**
 * Holds six two-argument bodies chosen by kind. Kind 1 returns a Boolean; every other kind returns
 * Unit.INSTANCE.
 */
public final class ComposeLambda2 implements T9.n_2 {
    /**
     * Selects the branch in invoke: 0 to 4 select their own cases, and every other value, negative
     * ones included, falls to the default pin-icon branch.
     */
    public final int kind;
    /**
     * Untyped payload read by invoke. Depending on kind it is a callback, an expected value, a
     * route string or a page, and it is cast without a check.
     */
    public final Object first;
    /**
     * Second payload, cast per kind like first; for kind 3 it holds the BlendMode and for the
     * default branch the page compared against first.
     */
    public final Object second;

    /**
     * General constructor: the caller must pass objects whose runtime types match what the chosen
     * kind casts them to.
     */
    public ComposeLambda2(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for every kind but 1, which returns its Boolean early.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                a0.p_2 composer = (a0.p_2) obj;
                // The flags test keeps only the two lowest bits: 6 & 3 = 2 lets B() decide whether
                // P() is called instead, while 7 & 3 = 3 always emits the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Hands first and second on to a ComposeLambda3 of kind 0, which casts them to
                    // a T9.k and a Font.Family and lists the font families.
                    V0_2.d(null, ((h1) composer.k(i1_2.a)).c, null, V0_2.m(62, 8),
                            i0.f_2.b(-1414388529, new ComposeLambda3(0, (T9.k) first, (Font.Family) second), composer), composer, 196608, 21);
                }
                break;
            case 1:
                // Kind 1 treats the stored pair as the expected values and the two invoke
                // arguments as the actual ones.
                ka.b_2 expectedFirst = (ka.b_2) first;
                ka.b_2 expectedSecond = (ka.b_2) second;
                ka.k actualFirst = (ka.k) obj;
                ka.k actualSecond = (ka.k) obj2;
                // Intrinsics.areEqual is a null-safe equals, so two nulls match; the result is
                // true only when both positions match, e.g. (a, b) against a stored (a, c) gives
                // false.
                return Intrinsics.areEqual(actualFirst, expectedFirst) && Intrinsics.areEqual(actualSecond, expectedSecond);
            case 2:
                a0.p_2 composer2 = (a0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // Nothing is emitted when first equals "root"; any other string leads to the
                    // call with second as its T9.a_2 argument.
                    if (!Intrinsics.areEqual((String) first, "root")) {
                        com.bumptech.glide.d_2.d(B1_2.C(), (T9.a_2) second, null, false, false, composer2, 0, 28);
                    }
                }
                break;
            case 3:
                a0.p_2 composer3 = (a0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
                    // Width and height come from the current Configuration in dp; both lose the
                    // same 96 inset, and the height loses a further 100.
                    float screenWidth = ((Configuration) composer3.k(localConfiguration)).screenWidthDp;
                    float inset = 96;
                    // Worked example: a 400 by 800 dp screen gives a content width of 400 - 96 =
                    // 304 and a height of 800 - 96 - 100 = 604; a small screen can make either
                    // value negative, and it is passed on unchecked.
                    float sheetHeight = ((Configuration) composer3.k(localConfiguration)).screenHeightDp - inset - 100;
                    // BlendModeSheetContent gets the reduced sizes, the stored BlendMode from
                    // second and the T9.k from first.
                    S1_2.a(null, ((h1) composer3.k(i1_2.a)).d, 0L, 0L, 0.0F, 0.0F,
                            i0.f_2.b(-1640899325, new BlendModeSheetContent(screenWidth - inset, sheetHeight, (BlendMode) second, (T9.k) first), composer3), composer3, 12582912,
                            125);
                }
                break;
            case 4:
                a0.p_2 composer4 = (a0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    // The 320 value goes in as the third argument of c_2.n on the base modifier,
                    // and the result is combined with c_2.a before being passed on.
                    float maxHeight = 320;
                    V0_2.d(androidx.compose.foundation.layout.c_2.n(n0.o_2.b, 0.0F, maxHeight, 1)
                            .g(androidx.compose.foundation.layout.c_2.a), null, null, null,
                            i0.f_2.b(-1901897349, new RestoreAndLibraryLambda((T9.a_2) first, (T9.a_2) second, 1), composer4), composer4, 196614, 30);
                }
                break;
            default:
                a0.p_2 composer5 = (a0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else if (((ColorPickerPage) first) == ((ColorPickerPage) second)) {
                    composer5.U(-1151433424);
                    // The built icon is cached in a static field: the path is assembled only while
                    // that field is null, and each later call reuses the stored vector.
                    A0.f_2 imageVector = B1_2.c;
                    if (imageVector == null) {
                        // The builder is named Filled.PushPin with 24 by 24 dimensions; the path
                        // calls below run in a fixed sequence, and their order defines the shape.
                        A0.e_2 imageVectorBuilder = new A0.e_2("Filled.PushPin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        V solidColor = new V(v_2.b);
                        A0.g_2 pathBuilder = new A0.g_2(0, false);
                        pathBuilder.m(16.0F, 9.0F);
                        pathBuilder.q(4.0F);
                        pathBuilder.l(1.0F, 0.0F);
                        pathBuilder.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        pathBuilder.r(0.0F);
                        pathBuilder.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        pathBuilder.i(7.0F);
                        pathBuilder.f(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                        pathBuilder.r(0.0F);
                        pathBuilder.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        pathBuilder.l(1.0F, 0.0F);
                        pathBuilder.r(5.0F);
                        pathBuilder.g(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                        pathBuilder.j(0.0F);
                        pathBuilder.r(2.0F);
                        pathBuilder.j(5.97F);
                        pathBuilder.r(7.0F);
                        pathBuilder.l(1.0F, 1.0F);
                        pathBuilder.l(1.0F, -1.0F);
                        pathBuilder.r(-7.0F);
                        pathBuilder.i(19.0F);
                        pathBuilder.r(-2.0F);
                        pathBuilder.j(0.0F);
                        pathBuilder.f(17.34F, 12.0F, 16.0F, 10.66F, 16.0F, 9.0F);
                        pathBuilder.e();
                        A0.e_2.a(imageVectorBuilder, pathBuilder.a, 1, solidColor);
                        imageVector = imageVectorBuilder.b();
                        B1_2.c = imageVector;
                    }
                    // The filled icon gets a colour read from the composer through Q.c_2.a, while
                    // the outlined branch passes 0L and a different final flag.
                    Q.p_2.a(imageVector, ((Q.a_2) composer5.k(Q.c_2.a)).d(), composer5, 4);
                    composer5.p(false);
                } else {
                    // Each icon branch opens with U and its own key and ends with p(false), so
                    // both paths call them in matching pairs.
                    composer5.U(-1151229785);
                    A0.f_2 imageVector2 = z4.a_2.c;
                    if (imageVector2 == null) {
                        A0.e_2 imageVectorBuilder2 = new A0.e_2("Outlined.PushPin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = J_2.a;
                        V solidColor2 = new V(v_2.b);
                        A0.g_2 pathBuilder2 = new A0.g_2(0, false);
                        pathBuilder2.m(14.0F, 4.0F);
                        pathBuilder2.r(5.0F);
                        pathBuilder2.g(0.0F, 1.12F, 0.37F, 2.16F, 1.0F, 3.0F);
                        pathBuilder2.i(9.0F);
                        pathBuilder2.g(0.65F, -0.86F, 1.0F, -1.9F, 1.0F, -3.0F);
                        pathBuilder2.q(4.0F);
                        pathBuilder2.i(14.0F);
                        pathBuilder2.m(17.0F, 2.0F);
                        pathBuilder2.i(7.0F);
                        pathBuilder2.f(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                        pathBuilder2.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        pathBuilder2.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                        pathBuilder2.l(1.0F, 0.0F);
                        pathBuilder2.r(5.0F);
                        pathBuilder2.g(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                        pathBuilder2.r(2.0F);
                        pathBuilder2.j(5.97F);
                        pathBuilder2.r(7.0F);
                        pathBuilder2.l(1.0F, 1.0F);
                        pathBuilder2.l(1.0F, -1.0F);
                        pathBuilder2.r(-7.0F);
                        pathBuilder2.i(19.0F);
                        pathBuilder2.r(-2.0F);
                        pathBuilder2.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                        pathBuilder2.g(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                        pathBuilder2.q(4.0F);
                        pathBuilder2.l(1.0F, 0.0F);
                        pathBuilder2.g(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                        pathBuilder2.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        pathBuilder2.f(18.0F, 2.45F, 17.55F, 2.0F, 17.0F, 2.0F);
                        pathBuilder2.k(17.0F, 2.0F);
                        pathBuilder2.e();
                        A0.e_2.a(imageVectorBuilder2, pathBuilder2.a, 0, solidColor2);
                        imageVector2 = imageVectorBuilder2.b();
                        // Stored in a different static field from the filled icon, so the two
                        // vectors are cached independently.
                        z4.a_2.c = imageVector2;
                    }
                    Q.p_2.a(imageVector2, 0L, composer5, 12);
                    composer5.p(false);
                }
        }
        return unit;
    }

    /**
     * Kind-3 shortcut with swapped slots: the BlendMode lands in second and the callback in first,
     * matching the casts in case 3.
     */
    public ComposeLambda2(BlendMode blendMode, T9.k onSelect) {
        this.kind = 3;
        this.second = blendMode;
        this.first = onSelect;
    }
}
