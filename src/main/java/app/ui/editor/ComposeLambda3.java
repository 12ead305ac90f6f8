/*
 * Bundles six three-argument composable bodies behind one invoke, chosen by the kind set at
 * construction. They are a list of font families with the selected one tinted, a call to a.a_2.l
 * with a DrawingsGrid("root") start and a LambdaDispatcher builder, a clickable canvas-size row,
 * and three clickable preview cards for a stamp, a stamp texture and a stroke texture. Each branch
 * casts the scope, the composer and an int of flags, then tests the flags to choose between
 * emitting and calling P(). Per-item callbacks and loaded bitmaps are stored through e0() and
 * reused from K() unless their inputs test as changed or the slot still holds a0.l.a. The three
 * preview cards share one box-node setup sequence and a tinted preview of size 140.
 */
package app.ui.editor;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import E.A_2;
import E.O_2;
import E.X_2;
import E.x_2;
import E.z_2;

import K0.H_2;

import V0.I_2;

import X.M_2;
import X.N_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.f0_2;

import app.actions.ActionTask;

import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import layout.FillElement;

import app.util2.KProperty;

import brush.BrushTextureFiles;

import app.brush3.StampSettings;
import app.brush3.StampTextureSettings;
import app.brush3.StrokeTextureSettings;

import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.lantalio.gallery.MainActivity;

import app.ui.components.ClickUtils;

import app.dispatch.DispatchHolder;

import l2.D_2;

import app.gallery.navigation.DrawingsGrid;
import app.gallery.navigation.LambdaDispatcher;

import app.platform.ViewUtils;

import com.dalnono.rasm.model.Font;

import app.sketchbook.ui.ActionLambda2;
import app.sketchbook.ui.CanvasSize;

import u0.v_2;

public final class ComposeLambda3 implements T9.o_2 {
    /**
     * Selects the branch: 0 to 4 pick their cases, and any other value runs the default
     * stroke-texture card.
     */
    public final int kind;
    /**
     * Per-kind payload cast without checks: a font callback, a navigation controller, a size
     * callback, or one of the stamp and texture settings objects.
     */
    public final Object first;
    /**
     * Second payload: the selected font family, the activity, the CanvasSize, or the click
     * callback for the three preview cards; a wrong type fails only inside invoke.
     */
    public final Object second;

    public ComposeLambda3(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                A_2 cardScope = (A_2) obj;
                a0.p_2 composer = (a0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the scope receiver is null, before any flag test runs.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Bits 0 and 4 of the flags decide: 16 & 17 = 16 lets B() choose skipping through
                // P(), while flags of 17 or 0 always compose the list.
                if ((changed & 17) != 16 || !composer.B()) {
                    // 240 is passed as the third argument to c_2.n on the base modifier for the
                    // column.
                    float maxHeight = 240;
                    n0.r_2 modifier = androidx.compose.foundation.layout.c_2.n(n0.o_2.b, 0.0F, maxHeight, 1);
                    T9.k onSelect = (T9.k) this.first;
                    Font.Family selectedFamily = (Font.Family) this.second;
                    z_2 columnPolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
                    // The node setup follows a fixed order: read P and m(), materialise the
                    // modifier, call Y(), then l(constructor) when O is true or h0() otherwise,
                    // and only then write the policy, locals, hash and modifier through a0.d_2.S;
                    // every preview card repeats this sequence.
                    int compositeKeyHash = composer.P;
                    f0_2 localMap = composer.m();
                    n0.r_2 materialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, modifier);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor = M0.i_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    a0.d_2.S(M0.i_2.f, composer, columnPolicy);
                    a0.d_2.S(M0.i_2.e, composer, localMap);
                    M0.h setCompositeKeyHash = M0.i_2.i;
                    // The hash write runs when O is true or when K() differs from the current
                    // hash, e.g. K() returning 7 against a hash of 9 triggers it.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                        n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    a0.d_2.S(M0.i_2.c, composer, materialized);
                    composer.U(313761893);
                    // Entries are walked in the order getEntries returns them, with one text row
                    // per family.
                    F9.e_2 entries = (F9.e_2) Font.Family.getEntries();
                    entries.getClass();
                    Bb.i_2 iterator = new Bb.i_2(5, entries);
                    while (iterator.hasNext()) {
                        Font.Family family = (Font.Family) iterator.next();
                        String name;
                        // Only SansSerif gets a spaced label; every other family shows its enum
                        // constant name as is.
                        switch (family) {
                            case SansSerif:
                                name = "Sans serif";
                                break;
                            default:
                                name = family.name();
                                break;
                        }
                        I_2 textStyle = ((v2_2) composer.k(w2_2.a)).h;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        composer.U(313775495);
                        // The click action is rebuilt when onSelect or this family tests as
                        // changed through f(), or when nothing is stored yet; otherwise the same
                        // ActionTask instance is reused.
                        boolean invalid = composer.f(onSelect) | composer.f(family);
                        Object remembered = composer.K();
                        if (invalid || remembered == a0.l.a) {
                            // ActionTask kind 3 carries the callback and the family of this row.
                            remembered = new ActionTask(3, onSelect, family);
                            composer.e0(remembered);
                        }
                        T9.a_2 onClick = (T9.a_2) remembered;
                        composer.p(false);
                        // c_2.a is wrapped with the cached click action and then passed with 12 to
                        // a_2.h to form the row modifier.
                        n0.r_2 itemModifier = androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.a_2.d(fillElement, false, null, onClick, 7), 12);
                        composer.U(313780917);
                        // The selected family is matched by enum identity: it takes colour field a
                        // from the N_2.a local, and every other row uses v_2.g.
                        long textColor = family == selectedFamily ? ((M_2) composer.k(N_2.a)).a : v_2.g;
                        composer.p(false);
                        o2_2.b(name, itemModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528);
                    }
                    // This p(false) pairs with the U(313761893) call before the loop, and the
                    // p(true) after it pairs with the earlier Y().
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                O_2 paddingScope = (O_2) obj;
                a0.p_2 composer2 = (a0.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                D_2 navController = (D_2) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                Intrinsics.checkNotNullParameter(paddingScope, "padding");
                // When bits 1 and 2 are both clear, the padding scope's state is folded in: 4 if
                // f(paddingScope) is true, else 2, so flags of 0 become 4 or 2 before the skip
                // test.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(paddingScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4; only the exact value 18 (2 | 16) lets B() decide
                // to skip.
                if ((changed2 & 19) != 18 || !composer2.B()) {
                    D_2 navController2 = (D_2) this.first;
                    // The start destination is always a DrawingsGrid built with "root", the same
                    // string for which ComposeLambda2 kind 2 emits nothing.
                    DrawingsGrid startDestination = new DrawingsGrid("root");
                    composer2.U(-919081657);
                    // (changed2 & 14) == 4 holds when the padding bits equal 4, which the block
                    // above sets when f(paddingScope) was true; mainActivity and navController are
                    // tested with h() instead of f().
                    boolean invalid2 = (changed2 & 14) == 4 | composer2.h(mainActivity) | composer2.h(navController);
                    Object remembered2 = composer2.K();
                    if (invalid2 || remembered2 == a0.l.a) {
                        // The dispatcher captures the activity, the padding and the controller, so
                        // a change flagged for any of them produces a new builder.
                        remembered2 = new LambdaDispatcher(mainActivity, paddingScope, navController, 0);
                        composer2.e0(remembered2);
                    }
                    T9.k builder = (T9.k) remembered2;
                    composer2.p(false);
                    a.a_2.l(navController2, startDestination, null, null, null, null, null, null, null, builder, composer2, 0);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                X_2 swipeScope = (X_2) obj;
                a0.p_2 composer3 = (a0.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                T9.k callback = (T9.k) this.first;
                CanvasSize canvasSize = (CanvasSize) this.second;
                Intrinsics.checkNotNullParameter(swipeScope, "$this$SwipeToDismissBox");
                if ((changed3 & 17) != 16 || !composer3.B()) {
                    composer3.U(871938856);
                    // The click action is rebuilt when callback or canvasSize tests as changed;
                    // ActionLambda2 kind 1 receives both.
                    boolean invalid3 = composer3.f(callback) | composer3.f(canvasSize);
                    Object remembered3 = composer3.K();
                    if (invalid3 || remembered3 == a0.l.a) {
                        remembered3 = new ActionLambda2(callback, canvasSize, 1);
                        composer3.e0(remembered3);
                    }
                    T9.a_2 onClick3 = (T9.a_2) remembered3;
                    composer3.p(false);
                    // The size row for the stored CanvasSize is wrapped in ClickUtils.clickable
                    // with the cached action.
                    ViewUtils.SizeRow(canvasSize, ClickUtils.clickable(n0.o_2.b, onClick3), composer3, 0);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                A_2 cardScope2 = (A_2) obj;
                a0.p_2 composer4 = (a0.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                StampSettings stampSettings = (StampSettings) this.first;
                Intrinsics.checkNotNullParameter(cardScope2, "$this$CardColumn");
                if ((changed4 & 17) != 16 || !composer4.B()) {
                    // Both locals hold the same holder; the name is read through properties[0]
                    // once for the cache key, again for loading, and again for the label.
                    DispatchHolder stampName = stampSettings.nameProperty;
                    DispatchHolder stampName2 = stampSettings.nameProperty;
                    KProperty[] properties = StampSettings.delegatedProperties;
                    String stampNameValue = (String) stampName.readDelegatedValue(properties[0]);
                    composer4.U(1103599219);
                    // The bitmap is reloaded when the stamp name tests as changed or nothing is
                    // cached yet.
                    boolean invalid4 = composer4.f(stampNameValue);
                    Object remembered4 = composer4.K();
                    if (invalid4 || remembered4 == a0.l.a) {
                        remembered4 = BrushesStampsRepositoryKt.loadStampBitmap((String) stampName2.readDelegatedValue(properties[0]));
                        // Intrinsics.checkNotNull throws at once if loadStampBitmap returns null,
                        // unlike the texture cards, which draw a plain box for a missing bitmap.
                        Intrinsics.checkNotNull(remembered4);
                        composer4.e0(remembered4);
                    }
                    Bitmap bitmap = (Bitmap) remembered4;
                    composer4.p(false);
                    n0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.h(
                            ClickUtils.clickable(androidx.compose.foundation.layout.c_2.a, (T9.a_2) this.second), 16);
                    H_2 boxPolicy = E.q_2.e(n0.b_2.e, false);
                    int compositeKeyHash2 = composer4.P;
                    f0_2 localMap2 = composer4.m();
                    n0.r_2 materialized2 = (n0.r_2) ComposedModifierKt.materializeModifier(composer4, boxModifier);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor2 = M0.i_2.b;
                    composer4.Y();
                    if (composer4.O) {
                        composer4.l(constructor2);
                    } else {
                        composer4.h0();
                    }
                    a0.d_2.S(M0.i_2.f, composer4, boxPolicy);
                    a0.d_2.S(M0.i_2.e, composer4, localMap2);
                    M0.h setCompositeKeyHash2 = M0.i_2.i;
                    if (composer4.O || !Intrinsics.areEqual(composer4.K(), Integer.valueOf(compositeKeyHash2))) {
                        n2.h.m(compositeKeyHash2, composer4, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    a0.d_2.S(M0.i_2.c, composer4, materialized2);
                    float previewSize = 140;
                    n0.o_2 modifierCompanion = n0.o_2.b;
                    // p0_2.l gets one 140-sized modifier before the image, and the image is sized
                    // with a second 140-sized modifier of its own.
                    p0_2.l(androidx.compose.foundation.layout.c_2.i(modifierCompanion, previewSize), composer4, 6);
                    u0.h imageBitmap = new u0.h(bitmap);
                    // The flow value read through properties[4] is passed to pa.b_2.c together
                    // with the sized modifier.
                    n0.r_2 scaled = pa.b_2.c(androidx.compose.foundation.layout.c_2.i(modifierCompanion, previewSize),
                            ((Number) stampSettings.flowProperty.readDelegatedValue(properties[4])).floatValue());
                    // The stored rotation is in radians; the layer takes degrees.
                    float rotationDegrees = ((Number) stampSettings.rotationProperty.readDelegatedValue(properties[5])).floatValue() * 180 / 3.1415927F;
                    // A rotation of 0 skips the graphics layer and keeps the plain modifier; a
                    // stored value of 1.5707964 radians gives the layer 90 degrees.
                    n0.r_2 rotated = rotationDegrees != 0.0F
                            ? androidx.compose.ui.graphics.a_2.b(scaled, 0.0F, 0.0F, 0.0F, 0.0F, rotationDegrees, null, false,
                            130815) : scaled;
                    // The tint is colour field q of the N_2.a local; the filter comes from
                    // u0.n_2.a.a on API 29 and later and from PorterDuffColorFilter on older
                    // versions, both built from the same tint and mode 5.
                    long tint = ((M_2) composer4.k(N_2.a)).q;
                    q3.n_2.c(imageBitmap, rotated,
                            new u0.m_2(tint, 5,
                            Build.VERSION.SDK_INT >= 29 ? u0.n_2.a.a(tint, 5)
                            : new PorterDuffColorFilter(u0.N_2.C(tint), u0.N_2.G(5))), composer4, 48, 184);
                    composer4.p(true);
                    // The label rereads the stamp name instead of reusing stampNameValue, so it
                    // shows whatever the holder returns at this point.
                    o2_2.b((String) stampName2.readDelegatedValue(properties[0]), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            case 4:
                A_2 cardScope3 = (A_2) obj;
                a0.p_2 composer5 = (a0.p_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$CardColumn");
                if ((changed5 & 17) != 16 || !composer5.B()) {
                    // Only the texture name feeds the cache key; other StampTextureSettings values
                    // do not affect this card.
                    String textureName = (String) ((StampTextureSettings) this.first).nameProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[0]);
                    composer5.U(659955654);
                    boolean invalid5 = composer5.f(textureName);
                    Object remembered5 = composer5.K();
                    if (invalid5 || remembered5 == a0.l.a) {
                        // loadTextureBitmap may return null here, and that result is cached and
                        // handled below, unlike the stamp card.
                        remembered5 = BrushTextureFiles.loadTextureBitmap(textureName);
                        composer5.e0(remembered5);
                    }
                    Bitmap bitmap2 = (Bitmap) remembered5;
                    composer5.p(false);
                    n0.r_2 boxModifier2 = androidx.compose.foundation.layout.a_2.h(
                            ClickUtils.clickable(androidx.compose.foundation.layout.c_2.a, (T9.a_2) this.second), 16);
                    H_2 boxPolicy2 = E.q_2.e(n0.b_2.e, false);
                    int compositeKeyHash3 = composer5.P;
                    f0_2 localMap3 = composer5.m();
                    n0.r_2 materialized3 = (n0.r_2) ComposedModifierKt.materializeModifier(composer5, boxModifier2);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor3 = M0.i_2.b;
                    composer5.Y();
                    if (composer5.O) {
                        composer5.l(constructor3);
                    } else {
                        composer5.h0();
                    }
                    a0.d_2.S(M0.i_2.f, composer5, boxPolicy2);
                    a0.d_2.S(M0.i_2.e, composer5, localMap3);
                    M0.h setCompositeKeyHash3 = M0.i_2.i;
                    if (composer5.O || !Intrinsics.areEqual(composer5.K(), Integer.valueOf(compositeKeyHash3))) {
                        n2.h.m(compositeKeyHash3, composer5, compositeKeyHash3, setCompositeKeyHash3);
                    }
                    a0.d_2.S(M0.i_2.c, composer5, materialized3);
                    float previewSize2 = 140;
                    n0.o_2 modifierCompanion2 = n0.o_2.b;
                    p0_2.l(androidx.compose.foundation.layout.c_2.i(modifierCompanion2, previewSize2), composer5, 6);
                    // A null bitmap draws a 140-sized box filled with the same theme colour q
                    // instead of an image, and each outcome runs under its own U key.
                    if (bitmap2 != null) {
                        composer5.U(408608816);
                        u0.h imageBitmap2 = new u0.h(bitmap2);
                        n0.r_2 previewModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion2, previewSize2);
                        long tint2 = ((M_2) composer5.k(N_2.a)).q;
                        // Texture previews get no flow or rotation, only the tint filter, which is
                        // chosen by API level as in the stamp card.
                        q3.n_2.c(imageBitmap2, previewModifier,
                                new u0.m_2(tint2, 5,
                                Build.VERSION.SDK_INT >= 29 ? u0.n_2.a.a(tint2, 5)
                                : new PorterDuffColorFilter(u0.N_2.C(tint2), u0.N_2.G(5))), composer5, 432, 184);
                        composer5.p(false);
                    } else {
                        composer5.U(408966866);
                        E.q_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(modifierCompanion2, previewSize2),
                                ((M_2) composer5.k(N_2.a)).q, u0.N_2.a), composer5, 0);
                        composer5.p(false);
                    }
                    // This card emits no name label after the box, unlike the stamp and stroke
                    // cards.
                    composer5.p(true);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
            default:
                A_2 cardScope4 = (A_2) obj;
                a0.p_2 composer6 = (a0.p_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                StrokeTextureSettings strokeTextureSettings = (StrokeTextureSettings) this.first;
                Intrinsics.checkNotNullParameter(cardScope4, "$this$CardColumn");
                if ((changed6 & 17) != 16 || !composer6.B()) {
                    DispatchHolder textureNameHolder = strokeTextureSettings.nameProperty;
                    KProperty[] properties2 = StrokeTextureSettings.delegatedProperties;
                    // The stroke texture name is read here for the cache key and read again for
                    // the label.
                    String textureName2 = (String) textureNameHolder.readDelegatedValue(properties2[0]);
                    composer6.U(-527908565);
                    boolean invalid6 = composer6.f(textureName2);
                    Object remembered6 = composer6.K();
                    if (invalid6 || remembered6 == a0.l.a) {
                        remembered6 = BrushTextureFiles.loadTextureBitmap(textureName2);
                        composer6.e0(remembered6);
                    }
                    Bitmap bitmap3 = (Bitmap) remembered6;
                    composer6.p(false);
                    n0.r_2 boxModifier3 = androidx.compose.foundation.layout.a_2.h(
                            ClickUtils.clickable(androidx.compose.foundation.layout.c_2.a, (T9.a_2) this.second), 16);
                    H_2 boxPolicy3 = E.q_2.e(n0.b_2.e, false);
                    int compositeKeyHash4 = composer6.P;
                    f0_2 localMap4 = composer6.m();
                    n0.r_2 materialized4 = (n0.r_2) ComposedModifierKt.materializeModifier(composer6, boxModifier3);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor4 = M0.i_2.b;
                    composer6.Y();
                    if (composer6.O) {
                        composer6.l(constructor4);
                    } else {
                        composer6.h0();
                    }
                    a0.d_2.S(M0.i_2.f, composer6, boxPolicy3);
                    a0.d_2.S(M0.i_2.e, composer6, localMap4);
                    M0.h setCompositeKeyHash4 = M0.i_2.i;
                    if (composer6.O || !Intrinsics.areEqual(composer6.K(), Integer.valueOf(compositeKeyHash4))) {
                        n2.h.m(compositeKeyHash4, composer6, compositeKeyHash4, setCompositeKeyHash4);
                    }
                    a0.d_2.S(M0.i_2.c, composer6, materialized4);
                    float previewSize3 = 140;
                    n0.o_2 modifierCompanion3 = n0.o_2.b;
                    p0_2.l(androidx.compose.foundation.layout.c_2.i(modifierCompanion3, previewSize3), composer6, 6);
                    // Null handling is the same as in the stamp-texture card: a tinted image when
                    // the bitmap loaded, a filled box otherwise.
                    if (bitmap3 != null) {
                        composer6.U(-2101220629);
                        u0.h imageBitmap3 = new u0.h(bitmap3);
                        n0.r_2 previewModifier2 = androidx.compose.foundation.layout.c_2.i(modifierCompanion3, previewSize3);
                        long tint3 = ((M_2) composer6.k(N_2.a)).q;
                        q3.n_2.c(imageBitmap3, previewModifier2,
                                new u0.m_2(tint3, 5,
                                Build.VERSION.SDK_INT >= 29 ? u0.n_2.a.a(tint3, 5)
                                : new PorterDuffColorFilter(u0.N_2.C(tint3), u0.N_2.G(5))), composer6, 432, 184);
                        composer6.p(false);
                    } else {
                        composer6.U(-2100862579);
                        E.q_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(modifierCompanion3, previewSize3),
                                ((M_2) composer6.k(N_2.a)).q, u0.N_2.a), composer6, 0);
                        composer6.p(false);
                    }
                    composer6.p(true);
                    // String.valueOf turns a null name into the text "null" instead of throwing.
                    o2_2.b(String.valueOf((String) strokeTextureSettings.nameProperty.readDelegatedValue(properties2[0])), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.P();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind-2 shortcut with swapped slots: the CanvasSize goes to second and the callback to first,
     * matching the casts in case 2.
     */
    public ComposeLambda3(CanvasSize canvasSize, T9.k callback) {
        this.kind = 2;
        this.second = canvasSize;
        this.first = callback;
    }
}
