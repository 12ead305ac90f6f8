/*
 * Builds the slider panels of a colour picker from one shared ColorState: kind 0 shows red, green
 * and blue, kind 1 shows hue, saturation and brightness, and any other kind shows alpha. Each
 * branch emits a padded column that centres its children horizontally. It then emits one
 * channelSliderItem per channel, with a slider value scaled to a fraction, a rounded text label
 * and a remembered update callback. The callbacks write back into ColorState and report the new
 * colour to onChange, so the state must be the same instance the caller reads. Every remember
 * block sits in its own replaceable group, opened and closed in a fixed order.
 */
package app.color;

import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.Arrangement;

import app.sessions.coroutines.Composer;
import runtime.ComposerEmpty;
import app.sessions.coroutines.ComposerKt;
import runtime.CompositionLocalMap;

import core.Unit;

import node.ComposeUiNodeCompanion;
import node.ConstructorFunction;
import node.NodeSetter;

import app.ui.motion.MotionKt;

import functions.Function1;
import functions.Function2;

import intrinsics.Intrinsics;

import composeutil.Updater;

import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

import graphics.PickerViewModel;

import hsvcolor.HsvColor;

import mathutil.ExtensionUtils;

import layout.PaddingKt;

/**
 * One instance renders one panel; the kind chosen at construction never changes, so the same
 * instance always draws the same channels.
 */
public final class ColorSliders implements Function2 {
    // 0 = RGB sliders, 1 = HSV sliders, otherwise the alpha slider
    public final int kind;
    /**
     * Shared by all callbacks created here; reading it during composition decides what each slider
     * shows.
     */
    public final ColorState state;
    /**
     * Receives a PickerViewModel wrapping the full colour after every slider move.
     */
    public final Function1 onChange;

    public ColorSliders(ColorState colorState, Function1 function1, int n2) {
        this.kind = n2;
        this.state = colorState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
    	switch (this.kind) {
	    	case 0:
	            Composer $composer = (Composer)object;
	            // Flags whose low two bits equal 2 on a skipping composer mean nothing changed, so
	            // the whole column is skipped.
	            if ((((Number)object2).intValue() & 3) == 2 && $composer.isSkipping()) {
	                $composer.skipToGroupEnd();
	            } else {
	                Modifier modifier = PaddingKt.h(ModifierCompanion.INSTANCE, 12);
	                ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.CenterHorizontally, $composer, 0);
	                int compositeKeyHash = $composer.compositeKeyHash;
	                CompositionLocalMap compositionLocalMap = $composer.currentCompositionLocalScope();
	                Modifier modifier2 = ComposedModifier.materialize($composer, modifier);
	                ConstructorFunction factory2 = ComposeUiNodeCompanion.Constructor;
	                $composer.startReusableNode();
	                if ($composer.inserting) {
	                    $composer.createNode(factory2);
	                } else {
	                    $composer.useNode();
	                }
	                ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer, measurePolicy);
	                ComposerKt.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, $composer, compositionLocalMap);
	                NodeSetter setCompositeKeyHash2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
	                // The key hash is rewritten only on first insertion or when the stored one
	                // differs.
	                if ($composer.inserting || !Intrinsics.equals($composer.rememberedValue(), compositeKeyHash)) {
	                    Updater.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash2);
	                }
	                ComposerKt.set(ComposeUiNodeCompanion.SetModifier, $composer, modifier2);
	                ColorState colorState = this.state;
	                Function1 onChange = this.onChange;
	                int n2 = 8;
	                
	                // The colour is read once, so all three sliders and labels in this pass come
	                // from the same snapshot of the state.
	                long l = colorState.getColor();
	                float f2 = PickerViewModel.red(l);
	                // The label turns the red fraction into a 0 to 255 count; for example 0.2
	                // gives 0.2 × 255 = 51, shown as "51".
	                String redStr = String.valueOf(ExtensionUtils.roundToInt(PickerViewModel.red(l) * 255));
	                // Each remembered callback needs its own group key so its slot stays separate
	                // from the green and blue ones on recomposition.
	                $composer.startReplaceableGroup(487721032);
	                // The single | makes both changed calls run every time, keeping the composer's
	                // slot sequence the same on each pass.
	                boolean red = $composer.changed(colorState) | $composer.changed(onChange);
	                Object rememberedRed = $composer.rememberedValue();
	                // The callback is rebuilt only when the state or onChange instance changed or
	                // no value was stored yet; otherwise the slider keeps the same callback
	                // object.
	                if (red || rememberedRed == ComposerEmpty.value) {
	                    // Kind 0 selects the red channel in ColorStateUpdater, which reads the
	                    // current colour when invoked, so the colour itself need not be a key.
	                    rememberedRed = new ColorStateUpdater(colorState, onChange, 0);
	                    $composer.updateRememberedValue(rememberedRed);
	                }
	                // endGroup(false) closes the replaceable group opened above; the open and
	                // close must pair or later slots shift.
	                $composer.endGroup(false);
	                // The same padding modifier and flags are used for every slider in the panel.
	                MotionKt.channelSliderItem('R', f2, redStr, (Function1)rememberedRed, PaddingKt.j(ModifierCompanion.INSTANCE, 0, n2, 1), $composer, 24582);
	                float f3 = PickerViewModel.green(l);
	                String string2 = String.valueOf(ExtensionUtils.roundToInt(PickerViewModel.green(l) * 255));
	                $composer.startReplaceableGroup(487734442);
	                boolean green = $composer.changed(colorState) | $composer.changed(onChange);
	                Object rememberedGreen = $composer.rememberedValue();
	                if (green || rememberedGreen == ComposerEmpty.value) {
	                    rememberedGreen = new ColorStateUpdater(colorState, onChange, 1);
	                    $composer.updateRememberedValue(rememberedGreen);
	                }
	                $composer.endGroup(false);
	                MotionKt.channelSliderItem('G', f3, string2, (Function1)rememberedGreen, PaddingKt.j(ModifierCompanion.INSTANCE, 0, n2, 1), $composer, 24582);
	                float f4 = PickerViewModel.blue(l);
	                // Blue mirrors red and green: a fraction for the slider, a 0 to 255 count for
	                // the label, and ColorStateUpdater kind 2.
	                String string3 = String.valueOf(ExtensionUtils.roundToInt(PickerViewModel.blue(l) * 255));
	                $composer.startReplaceableGroup(487747849);
	                boolean blue = $composer.changed(colorState) | $composer.changed(onChange);
	                Object rememberedBlue = $composer.rememberedValue();
	                if (blue || rememberedBlue == ComposerEmpty.value) {
	                    rememberedBlue = new ColorStateUpdater(colorState, onChange, 2);
	                    $composer.updateRememberedValue(rememberedBlue);
	                }
	                $composer.endGroup(false);
	                MotionKt.channelSliderItem('B', f4, string3, (Function1)rememberedBlue, PaddingKt.j(ModifierCompanion.INSTANCE, 0, n2, 1), $composer, 24582);
	                // Closes the column node opened at the start of this branch.
	                $composer.endGroup(true);
	            }
	            return Unit.INSTANCE;
	    	case 1:
	    		$composer = (Composer)object;
	            if ((((Number)object2).intValue() & 3) == 2 && $composer.isSkipping()) {
	                $composer.skipToGroupEnd();
	            } else {
	                Modifier modifier = PaddingKt.h(ModifierCompanion.INSTANCE, 12);
	                ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.CenterHorizontally, $composer, 0);
	                int compositeKeyHash = $composer.compositeKeyHash;
	                CompositionLocalMap compositionLocalMap = $composer.currentCompositionLocalScope();
	                Modifier modifier2 = ComposedModifier.materialize($composer, modifier);
	                ConstructorFunction factory3 = ComposeUiNodeCompanion.Constructor;
	                $composer.startReusableNode();
	                if ($composer.inserting) {
	                    $composer.createNode(factory3);
	                } else {
	                    $composer.useNode();
	                }
	                ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer, measurePolicy);
	                ComposerKt.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, $composer, compositionLocalMap);
	                NodeSetter setCompositeKeyHash3 = ComposeUiNodeCompanion.SetCompositeKeyHash;
	                if ($composer.inserting || !Intrinsics.equals($composer.rememberedValue(), compositeKeyHash)) {
	                    Updater.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash3);
	                }
	                ComposerKt.set(ComposeUiNodeCompanion.SetModifier, $composer, modifier2);
	                ColorState colorState = this.state;
	                Function1 onChange = this.onChange;
	                int n2 = 8;
	                // The HSV branch reads the stored hue, saturation and brightness directly
	                // instead of converting back from RGB, so the values shown are the ones last
	                // set.
	                long l = ((HsvColor)colorState.hsv.getValue()).packedValue;
	                // The slider works on a fraction while hue is kept in degrees: a hue of 180
	                // gives 180 / 360 = 0.5 for the slider and the label "180".
	                float f5 = HsvColor.getHue(l) / 360.0f;
	                String string4 = String.valueOf(ExtensionUtils.roundToInt(HsvColor.getHue(l)));
	                $composer.startReplaceableGroup(487768332);
	                // Unlike the RGB keys, the packed HSV value is a key here. HsvSliderUpdater
	                // keeps the l it was built with and edits that copy, so a callback kept across
	                // a colour change would write the old values of the other two channels back.
	                boolean bl = $composer.changed(colorState) | $composer.changed(l);
	                boolean bl2 =bl | $composer.changed(onChange);
	                Object rememberedValue = $composer.rememberedValue();
	                if (bl2 || rememberedValue == ComposerEmpty.value) {
	                    rememberedValue = new HsvSliderUpdater(colorState, l, onChange, 0);
	                    $composer.updateRememberedValue(rememberedValue);
	                }
	                $composer.endGroup(false);
	                Function1 function1 = (Function1)rememberedValue;
	                MotionKt.channelSliderItem('H', f5, string4, function1, PaddingKt.j(ModifierCompanion.INSTANCE, 0, n2, 1), $composer, 24582);
	                float f6 = HsvColor.getSaturation(l);
	                // Saturation is already a fraction; the label shows it as a percentage, so
	                // 0.25 becomes "25".
	                String string5 = String.valueOf(ExtensionUtils.roundToInt(HsvColor.getSaturation(l) * 100));
	                $composer.startReplaceableGroup(487781798);
	                boolean green = $composer.changed(colorState) | $composer.changed(l);
	                boolean green1 =green | $composer.changed(onChange);
	                Object object3 = $composer.rememberedValue();
	                if (green1 || object3 == ComposerEmpty.value) {
	                    object3 = new HsvSliderUpdater(colorState, l, onChange, 1);
	                    $composer.updateRememberedValue(object3);
	                }
	                $composer.endGroup(false);
	                function1 = (Function1)object3;
	                MotionKt.channelSliderItem('S', f6, string5, function1, PaddingKt.j(ModifierCompanion.INSTANCE, 0, n2, 1), $composer, 24582);
	                // Brightness uses the same scaling as saturation and is labelled 'B', the
	                // letter the RGB panel also uses for blue.
	                float f7 = HsvColor.getValue(l);
	                String string6 = String.valueOf(ExtensionUtils.roundToInt(HsvColor.getValue(l) * 100));
	                $composer.startReplaceableGroup(487795078);
	                boolean blue = $composer.changed(colorState) | $composer.changed(l);
	                boolean blue1 =blue | $composer.changed(onChange);
	                Object object4 = $composer.rememberedValue();
	                if (blue1 || object4 == ComposerEmpty.value) {
	                    // Kind 2 makes the callback replace brightness, keeping hue and saturation
	                    // from l.
	                    object4 = new HsvSliderUpdater(colorState, l, onChange, 2);
	                    $composer.updateRememberedValue(object4);
	                }
	                $composer.endGroup(false);
	                function1 = (Function1)object4;
	                MotionKt.channelSliderItem('B', f7, string6, function1, PaddingKt.j(ModifierCompanion.INSTANCE, 0, n2, 1), $composer, 24582);
	                // Closes the column node of the HSV panel.
	                $composer.endGroup(true);
	            }
	            return Unit.INSTANCE;
	    	default:
	    		// Any kind other than 0 or 1 draws a single alpha slider.
	    		$composer = (Composer)object;
	            if ((((Number)object2).intValue() & 3) == 2 && $composer.isSkipping()) {
	                $composer.skipToGroupEnd();
	            } else {
	                Modifier modifier = PaddingKt.h(ModifierCompanion.INSTANCE, 12);
	                ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.CenterHorizontally, $composer, 0);
	                int compositeKeyHash = $composer.compositeKeyHash;
	                CompositionLocalMap compositionLocalMap = $composer.currentCompositionLocalScope();
	                Modifier modifier2 = ComposedModifier.materialize($composer, modifier);
	                ConstructorFunction factory2 = ComposeUiNodeCompanion.Constructor;
	                $composer.startReusableNode();
	                if ($composer.inserting) {
	                    $composer.createNode(factory2);
	                } else {
	                    $composer.useNode();
	                }
	                ComposerKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer, measurePolicy);
	                ComposerKt.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, $composer, compositionLocalMap);
	                NodeSetter setCompositeKeyHash2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
	                if ($composer.inserting || !Intrinsics.equals($composer.rememberedValue(), compositeKeyHash)) {
	                    Updater.updateCompositeKeyHash(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash2);
	                }
	                ComposerKt.set(ComposeUiNodeCompanion.SetModifier, $composer, modifier2);
	                ColorState colorState = this.state;
	                Function1 onChange = this.onChange;
	                // Alpha is stored as its own state beside the HSV value, so it can be read
	                // without converting the colour.
	                float alphaValue = ((Number)colorState.alpha.getValue()).floatValue();
	                // The label shows alpha as a percentage: 0.5 gives "50".
	                String string7 = String.valueOf(ExtensionUtils.roundToInt(((Number)colorState.alpha.getValue()).floatValue() * 100));
	                $composer.startReplaceableGroup(487816700);
	                // Only state and onChange are keys here, since ColorStateUpdater kind 3 writes
	                // the slider value straight into the alpha state and captures no colour.
	                boolean bl = $composer.changed(colorState);
	                boolean bl2 =bl | $composer.changed(onChange);
	                Object object5 = $composer.rememberedValue();
	                if (bl2 || object5 == ComposerEmpty.value) {
	                    object5 = new ColorStateUpdater(colorState, onChange, 3);
	                    $composer.updateRememberedValue(object5);
	                }
	                $composer.endGroup(false);
	                Function1 function1 = (Function1)object5;
	                // The modifier arguments are written inline here but match the other panels.
	                MotionKt.channelSliderItem('A', alphaValue, string7, function1, PaddingKt.j(ModifierCompanion.INSTANCE, 0, 8, 1), $composer, 24582);
	                // Closes the column node of the alpha panel.
	                $composer.endGroup(true);
	            }
	            return Unit.INSTANCE;
    	}
    }
}
