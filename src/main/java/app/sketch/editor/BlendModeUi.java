/*
 * Holds the blend mode picker's fixed grouping and three composable functions built on it:
 * blendModeSheet wraps a sheet around the selection content, blendModeList lays the groups out as
 * cards in a scrolling column, and blendModeItem draws one row with a check icon or an equal-sized
 * blank before the mode's title. Each function folds its arguments into a dirty bit set, may
 * bypass its body when the tracked bits match, and registers a restart lambda carrying the same
 * arguments.
 */
package app.sketch.editor;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import E.U;
import E.W_2;
import E.x_2;
import E.z_2;

import V0.I_2;

import X.M_2;
import X.N_2;
import X.o0_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.j0;

import app.ui.editor.ComposeLambda2;

import ba.H_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import modifiers.ClickModifiers;

import restartlambdas.ItemRestartLambda;
import restartlambdas.SheetRestartLambda;

import scopelambdas.ListRestartLambda;

public abstract class BlendModeUi {
  /**
   * Six groups in display order; the first is produced by com.bumptech.glide.c_2.B from SrcOver,
   * and the other five list sixteen modes, from Darken through Luminosity. blendModeList draws one
   * card per group in this order.
   */
  public static final List blendModeGroups =
          CollectionsKt.listOf(
                  new List[] {
                          com.bumptech.glide.c_2.B(BlendMode.SrcOver),
                          CollectionsKt.listOf(
                                  new BlendMode[] {
                                          BlendMode.Darken, BlendMode.Multiply, BlendMode.ColorBurn
                                  }),
                          CollectionsKt.listOf(
                                  new BlendMode[] {
                                          BlendMode.Lighten,
                                          BlendMode.Screen,
                                          BlendMode.ColorDodge,
                                          BlendMode.Plus
                                  }),
                          CollectionsKt.listOf(
                                  new BlendMode[] {
                                          BlendMode.Overlay, BlendMode.SoftLight, BlendMode.HardLight
                                  }),
                          CollectionsKt.listOf(new BlendMode[] {BlendMode.Difference, BlendMode.Exclusion}),
                          CollectionsKt.listOf(
                                  new BlendMode[] {
                                          BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity
                                  })
                  });

  public static final void blendModeItem(
          BlendMode blendMode, boolean isSelected, n0.r_2 modifier, Function0 onClick,
          a0.p_2 composer, int changed) {
    composer.W(-792349726);
    // Each argument adds one of two bits depending on the composer result: blendMode 4 or 2,
    // isSelected 32 or 16, onClick 2048 or 1024; the modifier adds none here.
    int dirty = changed | (composer.f(blendMode) ? 4 : 2);
    dirty = dirty | (composer.g(isSelected) ? 32 : 16);
    dirty = dirty | (composer.h(onClick) ? 2048 : 1024);
    // The mask 1171 keeps bits 1, 2, 16, 128 and 1024. If f, g and h all return false, dirty gains
    // 2, 16 and 1024, which is 1042; with 128 also set in changed and bit 1 clear, the tracked
    // value is exactly 1170. Any true result drops its low bit, so the body runs.
    int tracked = dirty & 1171;
    // Skipped only when nothing tracked changed and the composer allows skipping.
    boolean shouldExecute = (tracked != 1170) || !composer.B();
    if (shouldExecute) {
      n0.r_2 clickable = ClickModifiers.clickable(modifier, onClick);
      n0.h alignment = n0.b_2.k;
      W_2 rowMeasurePolicy = U.a(E.k.a, alignment, composer, 48);
      int hash = composer.P;
      f0_2 localMap = composer.m();
      n0.r_2 materialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, clickable);
      M0.j_2.Co.getClass();
      M0.n_2 constructor = M0.i_2.b;
      composer.Y();
      if (composer.O) composer.l(constructor);
      else composer.h0();
      a0.d_2.S(M0.i_2.f, composer, rowMeasurePolicy);
      a0.d_2.S(M0.i_2.e, composer, localMap);
      M0.h setCompositeKeyHash = M0.i_2.i;
      if (composer.O || !Intrinsics.areEqual(composer.K(), hash)) {
        n2.h.m(hash, composer, hash, setCompositeKeyHash);
      }
      a0.d_2.S(M0.i_2.c, composer, materialized);
      n0.o_2 defaultModifier = n0.o_2.b;
      // Both branches take a 48 square, the icon padded by 12 inside it, so titles line up whether
      // or not a row is selected; each branch opens its own constant key and ends with
      // composer.p(false).
      if (isSelected) {
        composer.U(156064643);
        n0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.i(defaultModifier, 48);
        n0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(iconModifier, 12);
        o0_2.a(
                X9.b_2.H(),
                null,
                paddedModifier,
                ((M_2) composer.k(N_2.a)).a,
                composer,
                432,
                0);
        composer.p(false);
      } else {
        composer.U(156360848);
        n0.r_2 spacerModifier = androidx.compose.foundation.layout.c_2.i(defaultModifier, 48);
        E.d_2.b(composer, spacerModifier);
        composer.p(false);
      }
      String blendModeName = a.a_2.W(blendMode.titleRes, composer);
      I_2 textStyle = ((v2_2) composer.k(w2_2.a)).i;
      float padding = 12;
      n0.r_2 textPadding = androidx.compose.foundation.layout.a_2.l(defaultModifier, 0.0F, padding, padding, padding, 1);
      o2_2.b(blendModeName, textPadding,
              0L, 0L, null,
              0L, null,
              0L, 0,
              false, 0, 0,
              textStyle, composer, 48, 0, 65532);
      composer.p(true);
    } else {
      composer.P();
    }
    // When composer.t() returns non-null, its d field gets a lambda holding the original arguments
    // and the unmodified changed value, not dirty.
    j0 scopeUpdate = composer.t();
    if (scopeUpdate != null) {
      scopeUpdate.d = new ItemRestartLambda(blendMode, isSelected, modifier, onClick, changed, 2);
    }
  }

  public static final void blendModeSheet(
          BlendMode selectedBlendMode, n0.r_2 modifier, Function0 onDismissRequest,
          Function1 onBlendModeSelected, a0.p_2 composer, int changed) {
    // These checks throw on null before composer.W is called.
    Intrinsics.checkNotNullParameter(selectedBlendMode, "selectedBlendMode");
    Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
    Intrinsics.checkNotNullParameter(onBlendModeSelected, "onBlendModeSelected");

    composer.W(1794575477);
    // selectedBlendMode adds 4 or 2 only when changed has neither bit of mask 6; otherwise changed
    // is kept as given. 48 is always added for the modifier slot, so bit 16 needed for 1170 is
    // always present.
    int dirty = ((changed & 6) == 0 ? (composer.f(selectedBlendMode) ? 4 : 2) | changed : changed) | 48;
    // The two callbacks follow the same rule, with masks 384 and 3072.
    if ((changed & 384) == 0) {
      dirty |= composer.h(onDismissRequest) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.h(onBlendModeSelected) ? 2048 : 1024;
    }
    int tracked = dirty & 1171;
    boolean canSkip = (tracked == 1170) && composer.B();
    n0.r_2 modifier2;
    if (canSkip) {
      composer.P();
      modifier2 = modifier;
    } else {
      // (dirty >> 6) & 14 moves onDismissRequest's bits down to the first argument's position, so
      // a dirty bit of 256 becomes 4; 384 is then ORed in.
      s3.a_2.b(onDismissRequest, null,
              i0.f_2.b(-154797058, new ComposeLambda2(selectedBlendMode, (T9.k) onBlendModeSelected), composer),
              composer, (dirty >> 6 & 14) | 384, 2);
      // After a run, the restart lambda receives n0.o_2.b instead of the modifier argument, which
      // is not applied here; after a bypass it keeps the argument.
      modifier2 = n0.o_2.b;
    }

    j0 scopeUpdate = composer.t();
    if (scopeUpdate != null) {
      scopeUpdate.d = new SheetRestartLambda(selectedBlendMode, modifier2, onDismissRequest, onBlendModeSelected, changed, 2);
    }
  }

  public static final void blendModeList(
          BlendMode selectedBlendMode, n0.r_2 modifier,
          Function1 onBlendModeSelected, a0.p_2 composer, int changed) {
    composer.W(-275180521);
    int dirty = (changed) | (composer.f(selectedBlendMode) ? 4 : 2);
    dirty = dirty | (composer.f(modifier) ? 32 : 16);
    dirty = dirty | (composer.h(onBlendModeSelected) ? 256 : 128);
    // 0x93 is 147, keeping bits 1, 2, 16 and 128; when all three composer results are false dirty
    // gains 2, 16 and 128, exactly 146, and only then, with bit 1 clear and composer.B() true, is
    // the body bypassed.
    int tracked = (0x93 & dirty);
    boolean shouldExecute = (tracked != 146) || !composer.B();
    if (shouldExecute) {

      n0.r_2 scrollModifier = D4.g_2.e(modifier, D4.g_2.d(composer));
      z_2 columnMeasurePolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
      int hash = composer.P;
      f0_2 localMap = composer.m();
      n0.r_2 materialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, scrollModifier);
      M0.j_2.Co.getClass();
      M0.n_2 constructor = M0.i_2.b;
      composer.Y();
      if (composer.O) composer.l(constructor);
      else composer.h0();
      a0.d_2.S(M0.i_2.f, composer, columnMeasurePolicy);
      a0.d_2.S(M0.i_2.e, composer, localMap);
      M0.h setCompositeKeyHash = M0.i_2.i;
      if (composer.O || !Intrinsics.areEqual(composer.K(), hash)) {
        n2.h.m(hash, composer, hash, setCompositeKeyHash);
      }
      a0.d_2.S(M0.i_2.c, composer, materialized);
      float spacing = 8;
      n0.o_2 columnModifier = n0.o_2.b;
      // A spacer of 8 goes before the first card and after every card, so six groups give seven
      // spacers.
      E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(columnModifier, spacing));
      composer.U(1651083765);
      List blendModeGroups = BlendModeUi.blendModeGroups;
      int size = blendModeGroups.size();
      for (int index = 0; index < size; index++) {
        List currentGroup = (List) blendModeGroups.get(index);
        // Each group becomes a card whose content lambda receives that group, the selected mode
        // and the callback.
        H_2.b(null, 0.0F,
                i0.f_2.b(26400762, new app.ui.editor.CardContent(currentGroup, selectedBlendMode, (functions.Function1) onBlendModeSelected, 2), composer),
                composer, 384);
        E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(columnModifier, spacing));
      }
      composer.p(false);
      composer.p(true);
    } else {
      composer.P();
    }
    j0 scopeUpdate = composer.t();
    if (scopeUpdate != null) {
      scopeUpdate.d = new ListRestartLambda(selectedBlendMode, modifier, onBlendModeSelected, changed, 9);
    }
  }
}
