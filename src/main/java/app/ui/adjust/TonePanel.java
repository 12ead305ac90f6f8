/*
 * Renders one tone slider inside a card column, chosen by the variant: scale, depth, brightness or
 * contrast. Each branch reads its value from the shared ToneSettingsState through its properties
 * entry. It then passes the slider a ToneSettings setter cached in the composer's slot, which is
 * rebuilt only when changed(settings) returns true or the slot is empty. Only contrast is rescaled
 * and shows value text.
 */
package app.ui.adjust;

import container.AppContainer;

import layout.ColumnScope;

import compose.Composer;
import compose.ComposerEmpty;

import resources.StringResources;

import settings.ToneSettings;
import settings.ToneSettingsState;

import app.function.TernaryFunction;
import app.function.UnaryFunction;

import value.UnitValue;

import modifier.ModifierCompanion;
import modifier.Modifier;

import util.NullChecks;

import androidx.compose.foundation.layout.a_2;

import com.dalnono.sketchbook.R;

public final class TonePanel implements TernaryFunction {
    /**
     * The field is named settings but holds the ToneSettingsState; the setters built from it are
     * ToneSettings instances.
     */
    public final ToneSettingsState settings;
    /**
     * 0 to 2 select scale, depth and brightness; any other value selects contrast.
     */
    public final int variant;
    
    public TonePanel(ToneSettingsState toneSettingsState, int i) {
        this.variant = i;
        this.settings = toneSettingsState;
    }
    
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope $this$CardColumn = (ColumnScope) receiver;
        Composer $composer = (Composer) composerArg;
        // A flag value that is not a Number fails this cast before any UI is emitted.
        int $changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                // The body is skipped only when the masked flags equal 16 and the composer is
                // skipping.
                if ((17 & $changed) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.scale, $composer);
                    // Scale is read through properties index 1 and used directly as the slider
                    // position.
                    float floatValue = ((Number) this.settings.scale.getValue(ToneSettingsState.properties[1])).floatValue();
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    $composer.startReplaceableGroup(-527861783);
                    ToneSettingsState toneSettingsState = this.settings;
                    boolean changed = $composer.changed(toneSettingsState);
                    Object rememberedValue = $composer.nextSlot();
                    // A new ToneSettings is built only when changed returns true or the slot is
                    // still ComposerEmpty.instance; otherwise the stored one is reused.
                    if (changed || rememberedValue == ComposerEmpty.instance) {
                        // The second argument runs from 5 here to 8 for contrast, one per slider.
                        rememberedValue = new ToneSettings(toneSettingsState, 5);
                        $composer.updateValue(rememberedValue);
                    }
                    $composer.endGroup(false);
                    // Here the remembered value is cast to UnaryFunction inline in the slider
                    // call, after its group has already closed.
                    AppContainer.slider(floatValue, modifier, (UnaryFunction) rememberedValue, stringResource, null, 0.0f, null, $composer, 48, 112);
                }
                return UnitValue.INSTANCE;
            case 1:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((17 & $changed) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String stringResource2 = StringResources.stringResource(R.string.depth, $composer);
                    // Depth is used unmapped, through properties index 2.
                    float floatValue2 = ((Number) this.settings.depth.getValue(ToneSettingsState.properties[2])).floatValue();
                    Modifier modifier2 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    $composer.startReplaceableGroup(-527850167);
                    ToneSettingsState toneSettingsState2 = this.settings;
                    boolean changed2 = $composer.changed(toneSettingsState2);
                    Object rememberedValue2 = $composer.nextSlot();
                    if (changed2 || rememberedValue2 == ComposerEmpty.instance) {
                        rememberedValue2 = new ToneSettings(toneSettingsState2, 6);
                        $composer.updateValue(rememberedValue2);
                    }
                    $composer.endGroup(false);
                    AppContainer.slider(floatValue2, modifier2, (UnaryFunction) rememberedValue2, stringResource2, null, 0.0f, null, $composer, 48, 112);
                }
                return UnitValue.INSTANCE;
            case 2:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((17 & $changed) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String stringResource3 = StringResources.stringResource(R.string.brightness, $composer);
                    // Brightness is used unmapped, through properties index 3.
                    float floatValue3 = ((Number) this.settings.brightness.getValue(ToneSettingsState.properties[3])).floatValue();
                    Modifier modifier3 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    $composer.startReplaceableGroup(-527838226);
                    ToneSettingsState toneSettingsState3 = this.settings;
                    boolean changed3 = $composer.changed(toneSettingsState3);
                    Object rememberedValue3 = $composer.nextSlot();
                    if (changed3 || rememberedValue3 == ComposerEmpty.instance) {
                        rememberedValue3 = new ToneSettings(toneSettingsState3, 7);
                        $composer.updateValue(rememberedValue3);
                    }
                    $composer.endGroup(false);
                    AppContainer.slider(floatValue3, modifier3, (UnaryFunction) rememberedValue3, stringResource3, null, 0.0f, null, $composer, 48, 112);
                }
                return UnitValue.INSTANCE;
            default:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((17 & $changed) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String stringResource4 = StringResources.stringResource(R.string.contrast, $composer);
                    // ((Number) 4).intValue() is just 4, and because the left side is a float the
                    // division keeps fractions, so a contrast of 2 gives 0.5 and 1 gives 0.25.
                    float floatValue4 = ((Number) this.settings.contrast.getValue(ToneSettingsState.properties[4])).floatValue() / ((Number) 4).intValue();
                    Modifier modifier4 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    // The text is formatted from the raw contrast, boxed with Float.valueOf, so at
                    // contrast 2 the slider sits at 0.5 while the text shows 2.
                    String stringResource5 = StringResources.stringResource(R.string.float_number, new Object[]{Float.valueOf(((Number) this.settings.contrast.getValue(ToneSettingsState.properties[4])).floatValue())}, $composer);
                    $composer.startReplaceableGroup(-527824848);
                    ToneSettingsState toneSettingsState4 = this.settings;
                    boolean changed4 = $composer.changed(toneSettingsState4);
                    Object rememberedValue4 = $composer.nextSlot();
                    if (changed4 || rememberedValue4 == ComposerEmpty.instance) {
                        rememberedValue4 = new ToneSettings(toneSettingsState4, 8);
                        $composer.updateValue(rememberedValue4);
                    }
                    $composer.endGroup(false);
                    // The only tone slider with value text; it passes 0.0025f, 196656 and 64 where
                    // the others pass null text, 0.0f, 48 and 112.
                    AppContainer.slider(floatValue4, modifier4, (UnaryFunction) rememberedValue4, stringResource4, stringResource5, 0.0025f, null, $composer, 196656, 64);
                }
                // Every branch returns UnitValue.INSTANCE, skipped or not.
                return UnitValue.INSTANCE;
        }
    }
}
