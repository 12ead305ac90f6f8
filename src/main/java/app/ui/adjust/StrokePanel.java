/*
 * Renders one stroke slider inside a card column, and the variant decides which one: start length,
 * end length, sharpness, size, flow, saturation or brightness. Each branch reads the current value
 * from the shared StrokeSettings and picks a slider position. It then passes a StrokeValueSetter
 * kept in the composer's slot, which is rebuilt only when changed(settings) returns true or the
 * slot is empty. The first three sliders use the stored value as the position and show no value
 * text. The last four move a value v to (v + 1) / 2 and show the raw v as text.
 */
package app.ui.adjust;

import container.AppContainer;

import layout.ColumnScope;

import compose.Composer;
import compose.ComposerEmpty;

import resources.StringResources;

import settings.StrokeValueSetter;
import settings.StrokeSettings;

import app.function.TernaryFunction;
import app.function.UnaryFunction;

import value.UnitValue;

import modifier.ModifierCompanion;
import modifier.Modifier;

import util.NullChecks;

import androidx.compose.foundation.layout.a_2;

import com.dalnono.sketchbook.R;

public final class StrokePanel implements TernaryFunction {
    
    /**
     * The single settings object that every branch reads from and that each cached setter is
     * constructed around.
     */
    public final StrokeSettings settings;
    /**
     * 0 to 5 select a specific slider in invoke; any other value, such as 6 or -1, shows the
     * brightness slider.
     */
    public final int variant;
    
    /**
     * No range check on n, so an unexpected variant quietly renders brightness.
     */
    public StrokePanel(StrokeSettings settings, int n) {
        this.variant = n;
        this.settings = settings;
    }
    
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The untyped arguments from TernaryFunction are cast here; a wrong type throws
        // ClassCastException before anything is emitted.
        ColumnScope $this$CardColumn = (ColumnScope) receiver;
        Composer $composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        
        switch (variant) {
            case 0:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                // The body is skipped only when the masked flags equal 16 and the composer is
                // skipping; in every other case the slider is emitted again.
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.start_length, $composer);
                    // Start length is used directly as the slider position, with no mapping and no
                    // value text.
                    float offset = ((Number) this.settings.startLength.getValue(StrokeSettings.properties[0])).floatValue();
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    
                    // Each branch opens its replaceable group with its own key, so the setters of
                    // different branches are never mixed up in the slot table.
                    $composer.startReplaceableGroup(607389121);
                    StrokeSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object nextSlot = $composer.nextSlot();
                    // The setter is reused from the slot unless changed(settings) returns true or
                    // the slot still holds ComposerEmpty.instance on the first run; only then is a
                    // new one built and stored with updateValue.
                    if (settingsChanged || nextSlot == ComposerEmpty.instance) {
                        // The second constructor argument runs from 7 here to 13 for brightness,
                        // one number per slider in this file.
                        nextSlot = new StrokeValueSetter(settings, 7);
                        $composer.updateValue(nextSlot);
                    }
                    UnaryFunction setter = (UnaryFunction) nextSlot;
                    $composer.endGroup(false);
                    
                    // Passes null for the value text; the three sliders in branches 0 to 2 share
                    // the trailing arguments 0.0f, 48 and 112.
                    AppContainer.slider(offset, modifier, setter, numStr, null, 0.0f, null, $composer, 48, 112);
                }
                return UnitValue.INSTANCE;
            
            case 1:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.end_length, $composer);
                    // End length is read through properties index 1 and used unmapped, like start
                    // length.
                    float offset = ((Number) this.settings.endLength.getValue(StrokeSettings.properties[1])).floatValue();
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    
                    $composer.startReplaceableGroup(607401535);
                    StrokeSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object nextSlot = $composer.nextSlot();
                    if (settingsChanged || nextSlot == ComposerEmpty.instance) {
                        // Setter number 8 belongs to the end-length slider.
                        nextSlot = new StrokeValueSetter(settings, 8);
                        $composer.updateValue(nextSlot);
                    }
                    UnaryFunction setter = (UnaryFunction) nextSlot;
                    $composer.endGroup(false);
                    
                    AppContainer.slider(offset, modifier, setter, numStr, null, 0.0f, null, $composer, 48, 112);
                }
                return UnitValue.INSTANCE;
            
            case 2:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.sharpness, $composer);
                    // Sharpness is used unmapped through properties index 2, the last of the three
                    // sliders without value text.
                    float offset = ((Number) this.settings.sharpness.getValue(StrokeSettings.properties[2])).floatValue();
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    
                    $composer.startReplaceableGroup(607413855);
                    StrokeSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object nextSlot = $composer.nextSlot();
                    if (settingsChanged || nextSlot == ComposerEmpty.instance) {
                        // Setter number 9 drives the sharpness slider.
                        nextSlot = new StrokeValueSetter(settings, 9);
                        $composer.updateValue(nextSlot);
                    }
                    UnaryFunction setter = (UnaryFunction) nextSlot;
                    $composer.endGroup(false);
                    
                    AppContainer.slider(offset, modifier, setter, numStr, null, 0.0f, null, $composer, 48, 112);
                }
                return UnitValue.INSTANCE;
            
            case 3:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.size, $composer);
                    // Size v becomes (v + 1) / 2, so -1 gives 0, 0 gives 0.5 and 1 gives 1.0. The
                    // float plus the int 1 stays a float, so the division by 2 is not truncated.
                    // Nothing bounds the result here, so a size of 2 would give 1.5.
                    float offset = (((Number) this.settings.size.getValue(StrokeSettings.properties[3])).floatValue() + 1) / 2;
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    // The text uses the raw size, so with the slider at 0.5 it is formatted from
                    // 0.
                    String format = StringResources.stringResource(R.string.float_number, new Object[]{((Number) this.settings.size.getValue(StrokeSettings.properties[3])).floatValue()}, $composer);
                    
                    $composer.startReplaceableGroup(607426546);
                    StrokeSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object nextSlot = $composer.nextSlot();
                    if (settingsChanged || nextSlot == ComposerEmpty.instance) {
                        nextSlot = new StrokeValueSetter(settings, 10);
                        $composer.updateValue(nextSlot);
                    }
                    UnaryFunction setter = (UnaryFunction) nextSlot;
                    $composer.endGroup(false);
                    
                    // From this branch on, the sliders show value text and pass 0.005f, 196656 and
                    // 64 instead of the arguments used by the first three.
                    AppContainer.slider(offset, modifier, setter, numStr, format, 0.005f, null, $composer, 196656, 64);
                }
                return UnitValue.INSTANCE;
            
            case 4:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.flow, $composer);
                    // Flow uses the same (v + 1) / 2 mapping, so a flow of 0.5 puts the slider at
                    // 0.75.
                    float offset = (((Number) this.settings.flow.getValue(StrokeSettings.properties[4])).floatValue() + 1) / 2;
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    String format = StringResources.stringResource(R.string.float_number, new Object[]{((Number) this.settings.flow.getValue(StrokeSettings.properties[4])).floatValue()}, $composer);
                    
                    $composer.startReplaceableGroup(607443826);
                    StrokeSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object nextSlot = $composer.nextSlot();
                    if (settingsChanged || nextSlot == ComposerEmpty.instance) {
                        // Setter number 11 is cached for the flow slider.
                        nextSlot = new StrokeValueSetter(settings, 11);
                        $composer.updateValue(nextSlot);
                    }
                    UnaryFunction setter = (UnaryFunction) nextSlot;
                    $composer.endGroup(false);
                    
                    AppContainer.slider(offset, modifier, setter, numStr, format, 0.005f, null, $composer, 196656, 64);
                }
                return UnitValue.INSTANCE;
            
            case 5:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.saturation, $composer);
                    // Saturation is mapped the same way, so a saturation of -0.5 puts the slider
                    // at 0.25.
                    float offset = (((Number) this.settings.saturation.getValue(StrokeSettings.properties[5])).floatValue() + 1) / 2;
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    String format = StringResources.stringResource(R.string.float_number, new Object[]{((Number) this.settings.saturation.getValue(StrokeSettings.properties[5])).floatValue()}, $composer);
                    
                    $composer.startReplaceableGroup(607461496);
                    StrokeSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object nextSlot = $composer.nextSlot();
                    if (settingsChanged || nextSlot == ComposerEmpty.instance) {
                        // Setter number 12 belongs to the saturation slider.
                        nextSlot = new StrokeValueSetter(settings, 12);
                        $composer.updateValue(nextSlot);
                    }
                    UnaryFunction setter = (UnaryFunction) nextSlot;
                    $composer.endGroup(false);
                    
                    AppContainer.slider(offset, modifier, setter, numStr, format, 0.005f, null, $composer, 196656, 64);
                }
                return UnitValue.INSTANCE;
            
            default:
                NullChecks.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                if ((changed & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String numStr = StringResources.stringResource(R.string.brightness, $composer);
                    // Brightness reads properties index 6 and uses the same mapping; for example,
                    // 0.2 gives 0.6.
                    float offset = (((Number) this.settings.brightness.getValue(StrokeSettings.properties[6])).floatValue() + 1) / 2;
                    
                    Modifier modifier = a_2.h(ModifierCompanion.INSTANCE, 16);
                    String format = StringResources.stringResource(R.string.float_number, new Object[]{((Number) this.settings.brightness.getValue(StrokeSettings.properties[6])).floatValue()}, $composer);
                    
                    $composer.startReplaceableGroup(607479544);
                    StrokeSettings settings = this.settings;
                    boolean settingsChanged = $composer.changed(settings);
                    Object nextSlot = $composer.nextSlot();
                    if (settingsChanged || nextSlot == ComposerEmpty.instance) {
                        // Setter number 13, the highest one used in this file.
                        nextSlot = new StrokeValueSetter(settings, 13);
                        $composer.updateValue(nextSlot);
                    }
                    UnaryFunction setter = (UnaryFunction) nextSlot;
                    $composer.endGroup(false);
                    
                    AppContainer.slider(offset, modifier, setter, numStr, format, 0.005f, null, $composer, 196656, 64);
                }
                // Each branch returns UnitValue.INSTANCE, whether or not it emitted anything.
                return UnitValue.INSTANCE;
        }
    }
}
