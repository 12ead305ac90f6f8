/*
 * Renders the body of one card in the brush dynamics panel, picking by a fixed variant number
 * which DynamicsSettings property is shown and whether it appears as a slider or as a labeled
 * switch. Each invoke call reads the current value of that property and builds a change callback
 * bound to the same settings object. It then hands the value, a label string and the callback to
 * AppContainer.slider or SwitchComponents.labeledSwitch. The callback object is rebuilt only when
 * f(settings) returns true or K() yields a0.l.a, so repeated calls otherwise reuse it.
 */
package app.ui.adjust;

import components.AppContainer;

import E.A_2;

import a0.p_2;

import aa.H_2;

import com.dalnono.sketchbook.R;

import controls.SwitchComponents;

import brush.DynamicsSettings;
import brush.DynamicsSettingsLambda;

import n0.r_2;

/**
 * One instance serves one card: the constructor stores the variant that invoke switches on and the
 * settings object that every branch reads from and binds its callback to. Variants 0 to 5 select
 * dragging, scale, depth, brightness, contrast and randomOffset.
 */
public final class ParamCardContent implements S9.o_2 {

    /**
     * Read on every invoke call; being final, a given instance always draws the same card.
     */
    public final int variant;

    /**
     * Supplies the displayed value, is captured by the callback, and is the argument to f(...)
     * when deciding whether to rebuild that callback.
     */
    public final DynamicsSettings settings;

    public ParamCardContent(DynamicsSettings dynamicsSettings, int variant) {
        this.variant = variant;
        this.settings = dynamicsSettings;
    }

    // Draws the body of one dynamics settings card; the change callbacks are remembered per settings instance.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped: obj must be an A_2, obj2 a p_2 and obj3 a Number, otherwise
        // the casts in each branch throw ClassCastException.
        switch (this.variant) {
            case 0:
                A_2 cardColumn = (A_2) obj;
                final p_2 composer2 = (p_2) obj2;
                final int intValue2 = ((Number) obj3).intValue();
                T9.k.g(cardColumn, "$this$CardColumn");
                // The body runs unless obj3 masked with 17 equals exactly 16 and B() returns true;
                // e.g. flags 16 with B() true go to the else branch and only call P(), while flags
                // 17 or 0 always draw.
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    final String stringResource = H_2.b0(R.string.dragging, composer2);
                    final DynamicsSettings settings = this.settings;
                    // Each branch reads its property through its own entry of
                    // DynamicsSettings.delegatedProperties, indices 1 to 7 in this file, and the
                    // four plain sliders pass that value on without scaling.
                    float floatValue = ((Number) settings.dragging.getValue(DynamicsSettings.delegatedProperties[1])).floatValue();
                    final r_2 modifier = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    // The callback lookup sits between U, called with a constant that differs in
                    // every branch, and p(false).
                    composer2.U(660002503);
                    boolean changed = composer2.f(settings);
                    Object rememberedValue = composer2.K();
                    // A new DynamicsSettingsLambda is created and passed to e0 only when
                    // f(settings) returned true or K() gave a0.l.a; otherwise the object from K()
                    // is cast and reused, so the slider receives the same callback instance across
                    // calls.
                    if (changed || rememberedValue == a0.l.a) {
                        // The second argument differs per branch, running from 8 to 14 in this
                        // file, so each card gets its own callback over the same settings.
                        rememberedValue = new DynamicsSettingsLambda(settings, 8);
                        composer2.e0(rememberedValue);
                    }
                    S9.k onDraggingChange = (S9.k) rememberedValue;
                    composer2.p(false);
                    // A null value label and a 0.0f step are passed here; among the sliders in
                    // this file only the contrast branch supplies both.
                    AppContainer.slider(floatValue, modifier, onDraggingChange, stringResource, null, 0.0f, null, composer2, 48, 112);
                } else {
                    composer2.P();
                }
                // Every branch returns D9.A_2.a, whether it drew or only called P().
                return D9.A_2.a;
            case 1:
                A_2 cardColumn2 = (A_2) obj;
                final p_2 composer3 = (p_2) obj2;
                final int intValue3 = ((Number) obj3).intValue();
                T9.k.g(cardColumn2, "$this$CardColumn");
                if ((intValue3 & 17) != 16 || !composer3.B()) {
                    final String stringResource2 = H_2.b0(R.string.scale, composer3);
                    final DynamicsSettings settings2 = this.settings;
                    float floatValue2 = ((Number) settings2.scale.getValue(DynamicsSettings.delegatedProperties[2])).floatValue();
                    final r_2 modifier2 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    composer3.U(660014176);
                    boolean changed2 = composer3.f(settings2);
                    Object rememberedValue2 = composer3.K();
                    if (changed2 || rememberedValue2 == a0.l.a) {
                        rememberedValue2 = new DynamicsSettingsLambda(settings2, 9);
                        composer3.e0(rememberedValue2);
                    }
                    S9.k onScaleChange = (S9.k) rememberedValue2;
                    composer3.p(false);
                    AppContainer.slider(floatValue2, modifier2, onScaleChange, stringResource2, null, 0.0f, null, composer3, 48, 112);
                } else {
                    composer3.P();
                }
                return D9.A_2.a;
            case 2:
                A_2 cardColumn3 = (A_2) obj;
                final p_2 composer4 = (p_2) obj2;
                final int intValue4 = ((Number) obj3).intValue();
                T9.k.g(cardColumn3, "$this$CardColumn");
                if ((intValue4 & 17) != 16 || !composer4.B()) {
                    final String stringResource3 = H_2.b0(R.string.depth, composer4);
                    final DynamicsSettings settings3 = this.settings;
                    float floatValue3 = ((Number) settings3.depth.getValue(DynamicsSettings.delegatedProperties[3])).floatValue();
                    final r_2 modifier3 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    composer4.U(660024640);
                    boolean changed3 = composer4.f(settings3);
                    Object rememberedValue3 = composer4.K();
                    if (changed3 || rememberedValue3 == a0.l.a) {
                        rememberedValue3 = new DynamicsSettingsLambda(settings3, 10);
                        composer4.e0(rememberedValue3);
                    }
                    S9.k onDepthChange = (S9.k) rememberedValue3;
                    composer4.p(false);
                    AppContainer.slider(floatValue3, modifier3, onDepthChange, stringResource3, null, 0.0f, null, composer4, 48, 112);
                } else {
                    composer4.P();
                }
                return D9.A_2.a;
            case 3:
                A_2 cardColumn4 = (A_2) obj;
                final p_2 composer5 = (p_2) obj2;
                final int intValue5 = ((Number) obj3).intValue();
                T9.k.g(cardColumn4, "$this$CardColumn");
                if ((intValue5 & 17) != 16 || !composer5.B()) {
                    final String stringResource4 = H_2.b0(R.string.brightness, composer5);
                    final DynamicsSettings settings4 = this.settings;
                    float floatValue4 = ((Number) settings4.brightness.getValue(DynamicsSettings.delegatedProperties[4])).floatValue();
                    final r_2 modifier4 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    composer5.U(660035429);
                    boolean changed4 = composer5.f(settings4);
                    Object rememberedValue4 = composer5.K();
                    if (changed4 || rememberedValue4 == a0.l.a) {
                        rememberedValue4 = new DynamicsSettingsLambda(settings4, 11);
                        composer5.e0(rememberedValue4);
                    }
                    S9.k onBrightnessChange = (S9.k) rememberedValue4;
                    composer5.p(false);
                    AppContainer.slider(floatValue4, modifier4, onBrightnessChange, stringResource4, null, 0.0f, null, composer5, 48, 112);
                } else {
                    composer5.P();
                }
                return D9.A_2.a;
            case 4:
                A_2 cardColumn5 = (A_2) obj;
                final p_2 composer6 = (p_2) obj2;
                final int intValue6 = ((Number) obj3).intValue();
                T9.k.g(cardColumn5, "$this$CardColumn");
                if ((intValue6 & 17) != 16 || !composer6.B()) {
                    final String stringResource5 = H_2.b0(R.string.contrast, composer6);
                    final DynamicsSettings settings5 = this.settings;
                    // The slider position is contrast divided by 4 while the label shows the raw
                    // contrast; e.g. contrast 2.0 puts the slider at 0.5 and is labeled with 2.0
                    // formatted through float_number.
                    float floatValue5 = ((Number) settings5.contrast.getValue(DynamicsSettings.delegatedProperties[5])).floatValue() / 4;
                    final r_2 modifier5 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    final String stringResource6 = H_2.c0(R.string.float_number, new Object[]{Float.valueOf(((Number) settings5.contrast.getValue(DynamicsSettings.delegatedProperties[5])).floatValue())}, composer6);
                    // One step of 0.0025 in slider units equals 0.01 in contrast units, because
                    // positions are contrast / 4.
                    final float contrastStep = 0.0025f;
                    composer6.U(660047655);
                    boolean changed5 = composer6.f(settings5);
                    Object rememberedValue5 = composer6.K();
                    if (changed5 || rememberedValue5 == a0.l.a) {
                        rememberedValue5 = new DynamicsSettingsLambda(settings5, 12);
                        composer6.e0(rememberedValue5);
                    }
                    S9.k onContrastChange = (S9.k) rememberedValue5;
                    composer6.p(false);
                    // Unlike the other sliders in this file, this call passes both the formatted
                    // label and the step, together with different trailing int arguments.
                    AppContainer.slider(floatValue5, modifier5, onContrastChange, stringResource5, stringResource6, contrastStep, null, composer6, 196656, 64);
                } else {
                    composer6.P();
                }
                return D9.A_2.a;
            case 5:
                A_2 cardColumn6 = (A_2) obj;
                final p_2 composer7 = (p_2) obj2;
                final int intValue7 = ((Number) obj3).intValue();
                T9.k.g(cardColumn6, "$this$CardColumn");
                if ((intValue7 & 17) != 16 || !composer7.B()) {
                    final String stringResource7 = H_2.b0(R.string.randomOffset, composer7);
                    final r_2 modifier6 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    final DynamicsSettings settings6 = this.settings;
                    // The randomOffset and fixedSize branches read a Boolean instead of a Float
                    // and show it through SwitchComponents.labeledSwitch, with the callback as its
                    // fourth argument.
                    boolean booleanValue = ((Boolean) settings6.randomOffset.getValue(DynamicsSettings.delegatedProperties[6])).booleanValue();
                    composer7.U(660062599);
                    boolean changed6 = composer7.f(settings6);
                    Object rememberedValue6 = composer7.K();
                    if (changed6 || rememberedValue6 == a0.l.a) {
                        rememberedValue6 = new DynamicsSettingsLambda(settings6, 13);
                        composer7.e0(rememberedValue6);
                    }
                    S9.k onRandomOffsetChange = (S9.k) rememberedValue6;
                    composer7.p(false);
                    SwitchComponents.labeledSwitch(stringResource7, booleanValue, modifier6, onRandomOffsetChange, composer7, 384);
                } else {
                    composer7.P();
                }
                return D9.A_2.a;
            // Every variant not matched above, not just 6 but also negatives and larger values,
            // draws the fixedSize switch.
            default:
                A_2 cardColumn7 = (A_2) obj;
                final p_2 composer8 = (p_2) obj2;
                final int intValue8 = ((Number) obj3).intValue();
                T9.k.g(cardColumn7, "$this$CardColumn");
                if ((intValue8 & 17) != 16 || !composer8.B()) {
                    final String stringResource8 = H_2.b0(R.string.fixedSize, composer8);
                    final r_2 modifier7 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    final DynamicsSettings settings7 = this.settings;
                    boolean booleanValue2 = ((Boolean) settings7.fixedSize.getValue(DynamicsSettings.delegatedProperties[7])).booleanValue();
                    composer8.U(660073668);
                    boolean changed7 = composer8.f(settings7);
                    Object rememberedValue7 = composer8.K();
                    if (changed7 || rememberedValue7 == a0.l.a) {
                        // Tag 14 closes the run from 8 to 14 used by the seven branches.
                        rememberedValue7 = new DynamicsSettingsLambda(settings7, 14);
                        composer8.e0(rememberedValue7);
                    }
                    S9.k onFixedSizeChange = (S9.k) rememberedValue7;
                    composer8.p(false);
                    SwitchComponents.labeledSwitch(stringResource8, booleanValue2, modifier7, onFixedSizeChange, composer8, 384);
                } else {
                    composer8.P();
                }
                return D9.A_2.a;
        }
    }
}
