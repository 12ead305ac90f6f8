/*
 * Renders one group of scatter controls inside a card column, and the variant given at
 * construction decides which group: spacing, opacity, scattering with a both-axes toggle, wetness,
 * edges with an edge blend-mode dropdown, or the blend-mode dropdown. Each call of invoke reads
 * the current values from the shared ScatterSettings and maps spacing and scattering onto a slider
 * position. It then hands each widget a ScatterValueSetter kept in the composer's slot, which is
 * rebuilt only when changed(settings) returns true or the slot is still empty. Every branch runs
 * in the same order: skip check, label lookup, value read, cached setter inside a replaceable
 * group, then the widget call.
 */
package app.ui.adjust;

import container.AppContainer;

import layout.ColumnScope;

import compose.ComposerEmpty;

import compose.Composer;

import resources.StringResources;

import settings.ScatterValueSetter;
import settings.ScatterSettings;

import app.function.TernaryFunction;
import app.function.UnaryFunction;

import value.UnitValue;

import modifier.ModifierCompanion;
import modifier.Modifier;

import components.SwitchComponents;

import panel.PanelUtil;

import util.NullChecks;

import androidx.compose.foundation.layout.a_2;

import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.sketchbook.R;

public final class ScatterPanel implements TernaryFunction {
    
    /**
     * Shared with every setter built in invoke; all values shown by this panel are read from this
     * one object, and each setter is constructed around it.
     */
    public final ScatterSettings settings;
    /**
     * Selects the branch in invoke: 0 to 4 pick a specific control, and any other value, negative
     * ones included, falls through to the blend-mode dropdown.
     */
    public final int variant;
    
    /**
     * n is stored without a range check, so an unexpected value quietly selects the default branch
     * instead of failing.
     */
    public ScatterPanel(ScatterSettings settings, int n) {
        this.variant = n;
        this.settings = settings;
    }
    
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The three arguments arrive untyped through TernaryFunction, so a receiver, composer or
        // flag of the wrong type fails on these casts with a ClassCastException before any UI is
        // emitted.
        ColumnScope $this$CardColumn = (ColumnScope) receiver;
        Composer $composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        
        switch (variant) {
            case 0:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                // Only when the masked flags equal 16 and the composer reports it is skipping is
                // this branch's body skipped and the earlier output kept; any other flag
                // combination runs the full body.
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.spacing, $composer);
                    // The spacing mapping sits in its own replaceable group, closed right after
                    // and keyed apart from the setter's group below. Worked values for the
                    // mapping: spacing 0.6 gives 0.3, spacing 1 gives 0.5, spacing 2 gives (2 - 1)
                    // * 0.5 / 2 + 0.5 = 0.75, and spacing 3 gives 1.0. The result is then passed
                    // to d2_2.r together with 0.0f and 1.0f.
                    $composer.startReplaceableGroup(346168905);
                    // Spacing up to 1 takes the first half of the slider, larger values the second half
                    float offset = d2_2.r(this.settings.getSpacing() <= 1.0f ?
                            this.settings.getSpacing() * 0.5f :
                            (this.settings.getSpacing() - 1f) * 0.5f / 2 + 0.5f, 0.0f, 1.0f);
                    $composer.endGroup(false);
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    // The text is formatted from the raw spacing, not from the mapped offset, so
                    // at spacing 2 the slider sits at 0.75 while the text shows 2.
                    String valueText = StringResources.stringResource(R.string.float_number, new Object[]{this.settings.getSpacing()}, $composer);
                    
                    $composer.startReplaceableGroup(-2015745080);
                    ScatterSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object rememberedValue = $composer.nextSlot();
                    // A new setter is built only when changed(settings) returns true or the slot
                    // still holds ComposerEmpty.instance, as on the first run. Otherwise the
                    // instance stored earlier by updateValue is reused, so the slider keeps
                    // receiving the same setter object across recompositions.
                    if (settingsChanged || rememberedValue == ComposerEmpty.instance) {
                        // Each control in this file passes its own second argument to the
                        // ScatterValueSetter constructor, from 8 here up to 15 for the blend-mode
                        // dropdown.
                        rememberedValue = new ScatterValueSetter(settings, 8);
                        // Stores the new setter in the slot just read, so the next pass finds it
                        // there instead of ComposerEmpty.instance.
                        $composer.updateValue(rememberedValue);
                    }
                    UnaryFunction setter = (UnaryFunction) rememberedValue;
                    // Closes the group opened before changed and nextSlot; on every path in this
                    // file each startReplaceableGroup is matched by exactly one endGroup(false).
                    $composer.endGroup(false);
                    
                    // The slider receives the mapped offset, not the stored spacing. Its trailing
                    // arguments 0.005f, 196656 and 64 match the scattering slider, while the
                    // opacity, wetness and edges sliders pass 0.0f, 48 and 96.
                    AppContainer.slider(offset, modifier, setter, numStr, valueText, 0.005f, null, $composer, 196656, 64);
                }
                return UnitValue.INSTANCE;
            
            case 1:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.opacity, $composer);
                    // Opacity goes to the slider unmapped, unlike spacing and scattering, so the
                    // stored value is used directly as the position.
                    float offset = ((Number) this.settings.opacity.getValue(ScatterSettings.properties[1])).floatValue();
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    // The value is read a second time for the text through the same property
                    // entry, index 1, as the offset read above.
                    String valueText = StringResources.stringResource(R.string.float_number, new Object[]{((Number) this.settings.opacity.getValue(ScatterSettings.properties[1])).floatValue()}, $composer);
                    
                    $composer.startReplaceableGroup(-2015728244);
                    ScatterSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object rememberedValue = $composer.nextSlot();
                    if (settingsChanged || rememberedValue == ComposerEmpty.instance) {
                        // Setter number 9 belongs to the opacity slider; the group around it has
                        // its own key, separate from every other branch.
                        rememberedValue = new ScatterValueSetter(settings, 9);
                        $composer.updateValue(rememberedValue);
                    }
                    UnaryFunction setter = (UnaryFunction) rememberedValue;
                    $composer.endGroup(false);
                    
                    // The call matches the wetness and edges sliders in every argument except the
                    // label, value, modifier and setter.
                    AppContainer.slider(offset, modifier, setter, numStr, valueText, 0.0f, null, $composer, 48, 96);
                }
                return UnitValue.INSTANCE;
            
            case 2:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.scattering, $composer);
                    // Scattering is divided by 4 to give the slider position, so scattering 2
                    // gives 0.5 and 4 gives 1.0. No bounds call is applied here, unlike spacing,
                    // so a value above 4 gives a position above 1.
                    float offset = ((Number) this.settings.scattering.getValue(ScatterSettings.properties[2])).floatValue() / 4.0f;
                    
                    // This branch places two controls one after another, so the slider's modifier
                    // is built with a_2.l and the toggle's with a_2.k, each with its own
                    // arguments. The single-control branches use a_2.h with 16 instead.
                    Modifier modifier = a_2.l(ModifierCompanion.INSTANCE, 16, 16, 16, 0.0f, 8);
                    String valueText = StringResources.stringResource(R.string.float_number, new Object[]{((Number) this.settings.scattering.getValue(ScatterSettings.properties[2])).floatValue()}, $composer);
                    
                    $composer.startReplaceableGroup(-2015713068);
                    ScatterSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object rememberedValue = $composer.nextSlot();
                    if (settingsChanged || rememberedValue == ComposerEmpty.instance) {
                        // Setter number 10 drives the scattering slider.
                        rememberedValue = new ScatterValueSetter(settings, 10);
                        $composer.updateValue(rememberedValue);
                    }
                    UnaryFunction setter = (UnaryFunction) rememberedValue;
                    $composer.endGroup(false);
                    
                    // The trailing arguments match the spacing slider: 0.005f, 196656 and 64.
                    AppContainer.slider(offset, modifier, setter, numStr, valueText, 0.0025f, null, $composer, 196656, 64);
                    
                    // The toggle follows the slider in the same branch and gets its own
                    // replaceable group with a separate key, so the two cached setters occupy
                    // different slots.
                    String label = StringResources.stringResource(R.string.scatter_both_axes, $composer);
                    // The stored value is cast to Boolean, so anything else held under properties
                    // index 3 fails here.
                    boolean value = ((Boolean) this.settings.scatterBothAxes.getValue(ScatterSettings.properties[3])).booleanValue();
                    
                    Modifier toggleModifier = a_2.k(ModifierCompanion.INSTANCE, 16, 8, 16, 16);
                    $composer.startReplaceableGroup(-2015694441);
                    ScatterSettings settings2 = this.settings;
                    boolean settingsChanged2 = $composer.changed(settings2);
                    Object rememberedValue2 = $composer.nextSlot();
                    if (settingsChanged2 || rememberedValue2 == ComposerEmpty.instance) {
                        // Setter number 11 is built for the toggle, distinct from the slider's
                        // setter 10 in the same branch.
                        rememberedValue2 = new ScatterValueSetter(settings2, 11);
                        $composer.updateValue(rememberedValue2);
                    }
                    UnaryFunction toggleSetter = (UnaryFunction) rememberedValue2;
                    $composer.endGroup(false);
                    
                    // The toggle receives the label, the current Boolean, its own modifier and the
                    // cached setter.
                    SwitchComponents.toggle(label, value, toggleModifier, toggleSetter, $composer, 384);
                }
                return UnitValue.INSTANCE;
            
            case 3:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.wetness, $composer);
                    // Wetness is shown unmapped, like opacity, and its text is formatted from the
                    // same raw value.
                    float offset = ((Number) this.settings.wetness.getValue(ScatterSettings.properties[4])).floatValue();
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    String valueText = StringResources.stringResource(R.string.float_number, new Object[]{((Number) this.settings.wetness.getValue(ScatterSettings.properties[4])).floatValue()}, $composer);
                    
                    $composer.startReplaceableGroup(-2015683732);
                    ScatterSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object rememberedValue = $composer.nextSlot();
                    if (settingsChanged || rememberedValue == ComposerEmpty.instance) {
                        // Setter number 12 belongs to the wetness slider.
                        rememberedValue = new ScatterValueSetter(settings, 12);
                        $composer.updateValue(rememberedValue);
                    }
                    UnaryFunction setter = (UnaryFunction) rememberedValue;
                    $composer.endGroup(false);
                    
                    AppContainer.slider(offset, modifier, setter, numStr, valueText, 0.0f, null, $composer, 48, 96);
                }
                return UnitValue.INSTANCE;
            
            case 4:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.edges, $composer);
                    // Edges is shown unmapped, like opacity and wetness, read through properties
                    // index 5.
                    float offset = ((Number) this.settings.edges.getValue(ScatterSettings.properties[5])).floatValue();
                    
                    Modifier modifier = a_2.l(ModifierCompanion.INSTANCE, 16, 16, 16, 0.0f, 8);
                    String valueText = StringResources.stringResource(R.string.float_number, new Object[]{((Number) this.settings.edges.getValue(ScatterSettings.properties[5])).floatValue()}, $composer);
                    
                    $composer.startReplaceableGroup(-2015669046);
                    ScatterSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object rememberedValue = $composer.nextSlot();
                    if (settingsChanged || rememberedValue == ComposerEmpty.instance) {
                        // Setter number 13 drives the edges slider; the dropdown below gets setter
                        // 14.
                        rememberedValue = new ScatterValueSetter(settings, 13);
                        $composer.updateValue(rememberedValue);
                    }
                    UnaryFunction setter = (UnaryFunction) rememberedValue;
                    $composer.endGroup(false);
                    
                    AppContainer.slider(offset, modifier, setter, numStr, valueText, 0.0f, null, $composer, 48, 96);
                    
                    String label2 = StringResources.stringResource(R.string.edges_blend_mode, $composer);
                    // The stored blend mode is a String that is turned into a BlendModeOption with
                    // valueOf, so the settings must hold a name that valueOf accepts.
                    BlendModeOption optionValue = BlendModeOption.valueOf((String) this.settings.edgesBlendMode.getValue(ScatterSettings.properties[6]));
                    $composer.startReplaceableGroup(-2015654217);
                    ScatterSettings settings2 = this.settings;
                    boolean settingsChanged2 = $composer.changed(settings2);
                    Object rememberedValue2 = $composer.nextSlot();
                    if (settingsChanged2 || rememberedValue2 == ComposerEmpty.instance) {
                        // Setter number 14 is cached in a second group with its own key, separate
                        // from the edges slider's setter.
                        rememberedValue2 = new ScatterValueSetter(settings2, 14);
                        $composer.updateValue(rememberedValue2);
                    }
                    UnaryFunction dropdownSetter = (UnaryFunction) rememberedValue2;
                    $composer.endGroup(false);
                    
                    // Unlike the slider branches, the dropdown's modifier is built inline in the
                    // call rather than held in a local.
                    PanelUtil.dropdown(label2, optionValue, dropdownSetter,
                            a_2.k(ModifierCompanion.INSTANCE, 16, 8, 16, 16), $composer, 3072);
                }
                return UnitValue.INSTANCE;
            
            default:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String label = StringResources.stringResource(R.string.blend_mode, $composer);
                    // The String-to-option conversion is the same as for the edge blend mode, but
                    // it reads properties index 7.
                    BlendModeOption optionValue = BlendModeOption.valueOf((String) this.settings.blendMode.getValue(ScatterSettings.properties[7]));
                    
                    $composer.startReplaceableGroup(-2015637807);
                    ScatterSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object rememberedValue = $composer.nextSlot();
                    if (settingsChanged || rememberedValue == ComposerEmpty.instance) {
                        // Setter number 15, the last one used in this file.
                        rememberedValue = new ScatterValueSetter(settings, 15);
                        $composer.updateValue(rememberedValue);
                    }
                    UnaryFunction setter = (UnaryFunction) rememberedValue;
                    $composer.endGroup(false);
                    
                    // The dropdown receives the parsed option and the cached setter, with the same
                    // a_2.h modifier as the single-slider branches.
                    PanelUtil.dropdown(label, optionValue, setter,
                            a_2.h(ModifierCompanion.INSTANCE, 16), $composer, 3072);
                }
                // Every branch returns UnitValue.INSTANCE, whether it skipped or emitted UI, so
                // callers get nothing from the result.
                return UnitValue.INSTANCE;
        }
    }
}
