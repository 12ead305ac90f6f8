/*
 * Emits one horizontal slider row: the channel letter, a spacer, a slider that takes the leftover
 * width through a weight of 1, another spacer, and a bordered box that centres the label text. The
 * row and the box are each emitted as a layout node with the same steps in the same order. Each
 * starts a reusable node, creates it when inserting or reuses the existing one, then sets measure
 * policy, composition locals, composite key hash and modifier before emitting children. The box is
 * nested inside the row, so its node is opened and closed before the row's group ends.
 */
package app.color;

import layout.Arrangement;
import layout.PlacementHelper;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;
import layout.WeightKt;

import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import runtime.CompositionLocalMap;

import core.Unit;

import measure.BoxMeasurePolicy;

import node.ComposeUiNodeCompanion;
import node.ConstructorFunction;
import node.NodeSetter;

import material.ColorScheme;
import material.ColorValue;
import material.FloatConstants;
import material.TextKt;

import functions.Function1;
import functions.Function2;

import intrinsics.Intrinsics;

import composeutil.Updater;

import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

import shape.CornerShapes;

import app.util3.ComposeColorUtils;

import text.FontWeights;

import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.measurement.B1_2;

public final class ColorChannelRow implements Function2 {
    public final Modifier modifier;
    public final char channel;
    public final float value;
    public final Function1 onValueChange;
    public final String label;

    public ColorChannelRow(Modifier modifier, char c2, float f2, Function1 function1, String string) {
        this.modifier = modifier;
        this.channel = c2;
        this.value = f2;
        this.onValueChange = function1;
        this.label = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer)object;
        // When the low two bits of the flags equal 2 and the composer allows skipping, the earlier
        // output is kept and none of the node work below runs.
        if ((((Number)object2).intValue() & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Children are placed from the start and centred vertically, so the letter, slider and
            // label box line up on one axis.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.CenterVertically, $composer, 48);
            int compositeKeyHash = $composer.compositeKeyHash;
            CompositionLocalMap compositionLocalMap = $composer.currentCompositionLocalScope();
            // The caller's modifier is materialised against this composer so any composed parts
            // resolve before it is set on the row node.
            Modifier modifier = ComposedModifier.materialize($composer, this.modifier);
            ConstructorFunction factory = ComposeUiNodeCompanion.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer, measurePolicy);
            NodeSetter setResolvedCompositionLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposerKt.set(setResolvedCompositionLocals, $composer, compositionLocalMap);
            NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a node update on every recomposition.
            if ($composer.inserting || !Intrinsics.equals($composer.rememberedValue(), compositeKeyHash)) {
                Updater.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, $composer, modifier);
            TextKt.Text(String.valueOf(this.channel), (Modifier)null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            SpacerKt.Spacer($composer, c_2.m(ModifierCompanion.INSTANCE, 8));
            Modifier weightModifier = WeightKt.weight(ModifierCompanion.INSTANCE, 1.0f);
            // The slider reports new positions straight to onValueChange; this row keeps no copy
            // of the value.
            FloatConstants.slider(this.value, this.onValueChange, weightModifier, false, null, null, $composer, 0);
            SpacerKt.Spacer($composer, c_2.m(ModifierCompanion.INSTANCE, 8));
            Modifier modifier2 = c_2.j(ModifierCompanion.INSTANCE, 48, 36);
            // The border colour follows the primary colour of the current theme's colour scheme,
            // read from the composition local.
            ColorScheme colorScheme = (ColorScheme)$composer.consume(ColorValue.LocalColorScheme);
            modifier2 = ComposeColorUtils.withBorder((n0.r_2) modifier2, 1, colorScheme.primary(), CornerShapes.rounded(4));
            BoxMeasurePolicy measurePolicy2 = PlacementHelper.rememberBoxMeasurePolicy(Alignments.Center, false);
            int compositeKeyHash2 = $composer.compositeKeyHash;
            CompositionLocalMap compositionLocalMap2 = $composer.currentCompositionLocalScope();
            Modifier modifier3 = ComposedModifier.materialize($composer, modifier2);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer, measurePolicy2);
            ComposerKt.set(setResolvedCompositionLocals, $composer, compositionLocalMap2);
            if ($composer.inserting || !Intrinsics.equals($composer.rememberedValue(), compositeKeyHash2)) {
                Updater.updateCompositeKeyHash(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposerKt.set(ComposeUiNodeCompanion.SetModifier, $composer, modifier3);
            TextKt.Text(this.label, c_2.p(ModifierCompanion.INSTANCE, 3), 0L, B1_2.I(14), FontWeights.labelWeight, 0L, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 130996);
            // The first endGroup closes the box node and the second closes the row; dropping
            // either leaves the composer's groups unbalanced.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
