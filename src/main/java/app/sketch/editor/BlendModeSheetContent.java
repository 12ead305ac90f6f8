/*
 * Draws the blend mode sheet body for a composer: a column capped at 450 by 420 holding a title
 * from R.string.blend_mode, a spacer, a V0_2.g element and the grouped blend mode list from
 * BlendModeUi. The selected mode and the selection callback given to the constructor pass straight
 * through to that list, so this class keeps no state of its own beyond them.
 */
package app.sketch.editor;

import androidx.compose.ui.ComposedModifierKt;
import E.x_2;
import E.z_2;

import V0.I_2;

import X.V0_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import app.sessions.coroutines.f0_2;

import com.dalnono.sketchbook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BlendModeSheetContent implements Function2 {
  public final float maxWidth;
  public final float maxHeight;
  public final BlendMode selectedBlendMode;
  public final Function1 onBlendModeSelected;

  public BlendModeSheetContent(float maxWidth, float maxHeight, BlendMode selectedBlendMode, Function1 onBlendModeSelected) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.selectedBlendMode = selectedBlendMode;
    this.onBlendModeSelected = onBlendModeSelected;
  }

  @Override
  public final Object invoke(Object composerArgument, Object changedArgument) {
    a0.p_2 composer = (a0.p_2) composerArgument;
    // When the low two bits of changedArgument equal 2 and composer.B() returns true, only
    // composer.P() runs and nothing else is emitted.
    if ((((Number) changedArgument).intValue() & 3) == 2 && composer.B()) {
      composer.P();
    } else {
      // Caps width at 450 and height at 420 while keeping smaller limits: maxWidth 600 gives 450,
      // maxWidth 300 gives 300.
      float width = Math.min(450, maxWidth);
      float height = Math.min(420, maxHeight);
      n0.o_2 baseModifier = n0.o_2.b;
      n0.r_2 modifier = androidx.compose.foundation.layout.c_2.j(baseModifier, width, height);
      z_2 columnMeasurePolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
      int hash = composer.P;
      f0_2 localMap = composer.m();
      n0.r_2 materialized = (n0.r_2) ComposedModifierKt.materializeModifier(composer, modifier);
      M0.j_2.Co.getClass();
      M0.n_2 constructor = M0.i_2.b;
      composer.Y();
      if (composer.O) composer.l(constructor);
      else composer.h0();
      a0.d_2.S(M0.i_2.f, composer, columnMeasurePolicy);
      a0.d_2.S(M0.i_2.e, composer, localMap);
      M0.h setCompositeKeyHash = M0.i_2.i;
      // The hash is written again only when composer.O is true or composer.K() differs from it.
      if (composer.O || !Intrinsics.areEqual(composer.K(), hash)) {
        n2.h.m(hash, composer, hash, setCompositeKeyHash);
      }
      a0.d_2.S(M0.i_2.c, composer, materialized);
      String title = a.a_2.W(R.string.blend_mode, composer);
      I_2 textStyle = ((v2_2) composer.k(w2_2.a)).g;
      androidx.compose.ui.text.font.FontWeight fontWeight = a1.k.f;
      float padding = 24;
      n0.r_2 titleModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, padding, padding, padding, 0.0F, 8);
      o2_2.b(title, titleModifier,
              0L, 0L, fontWeight,
              0L, null,
              0L, 0,
              false, 0, 0,
              textStyle, composer, 196656, 0, 65500);
      E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 16));
      V0_2.g(null, 0.0F, 0L, composer, 0);
      n0.r_2 listModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a, padding, 0.0F, padding, padding, 2);
      // The list gets its own modifier rather than the sized column modifier, and receives the
      // selected mode and callback unchanged.
      BlendModeUi.blendModeList(selectedBlendMode, listModifier, onBlendModeSelected, composer, 0);
      composer.p(true);
    }
    return Unit.INSTANCE;
  }
}
