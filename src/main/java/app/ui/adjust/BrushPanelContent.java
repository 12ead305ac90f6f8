/*
 * Renders one brush-settings card into a column scope each time invoke is called with a receiver,
 * a composer and an integer of changed bits. The branch chosen by kind first tests those bits and
 * may return at once; otherwise it emits a title followed by that card's controls. Every control
 * reads its current value from a StateDelegate on settings, indexed into
 * StampCaltaZo.delegatedProperties, and is handed a SettingSetter built over the same settings
 * with a number unique to that control. Each setter is read back through composer.K() and replaced
 * and stored with composer.e0 only when composer.h(settings) returns true or the value read is
 * a0.l.a.
 */
package app.ui.adjust;

import E.A_2;

import X.o2_2;
import X.v2_2;
import X.w2_2;

import aa.H_2;

import brush.SettingSetter;
import brush.StampCaltaZo;

import com.dalnono.sketchbook.R;

import controls.SwitchComponents;

import transport.backend.StateDelegate;

import widgets.AppContainer;

/**
 * Builds one of four brush settings cards, chosen by kind. Every card reads its values from the
 * same StampCaltaZo instance and writes changes back to it.
 */
public final class BrushPanelContent implements S9.o_2 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own card, and every other value,
     * negative ones included, falls to the default stroke-color card.
     */
    public final int kind;
    /**
     * Every control in every branch reads its value from one of this object's delegates, and every
     * SettingSetter is built over this same object.
     */
    public final StampCaltaZo settings;

    /**
     * Takes the settings first and the kind second, the reverse of the field order; i is stored
     * without any range check.
     */
    public BrushPanelContent(StampCaltaZo settings, int i) {
        this.kind = i;
        this.settings = settings;
    }

    /**
     * Casts receiver to A_2, composerArg to a0.p_2 and changed to Number, so other argument types
     * raise ClassCastException before anything is emitted; every path, the early skip included,
     * returns D9.A_2.a.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        final String stringResource;
        D9.A_2 unit = D9.A_2.a;
        int i = this.kind;
        StampCaltaZo settings = this.settings;
        switch (i) {
            case 0:
                // Stamp card: a title, then sliders for size, flow and rotation, then a count
                // switch, in that order.
                A_2 CardColumn = (A_2) receiver;
                a0.p_2 composer = (a0.p_2) composerArg;
                int intValue = ((Number) changed).intValue();
                T9.k.g(CardColumn, "$this$CardColumn");
                // When neither the 2 bit nor the 4 bit of changed is set, one of them is filled in
                // from composer.f(CardColumn): true adds 4, false adds 2, so changed 0 becomes 4
                // or 2.
                if ((intValue & 6) == 0) {
                    if (composer.f(CardColumn)) {
                        intValue |= 4;
                    } else {
                        intValue |= 2;
                    }
                }
                // 19 keeps the bits worth 1, 2 and 16, and the result is 18 only when 2 and 16 are
                // set and 1 is clear. For example 18 gives 18 and may skip if composer.B() is
                // true, while 20 (4 plus 16) gives 16 and always builds the card. On a skip only
                // composer.P() runs.
                if ((intValue & 19) == 18 && composer.B()) {
                    composer.P();
                    return unit;
                }
                String stringResource2 = H_2.b0(R.string.stamp, composer);
                n0.o_2 modifierCompanion = n0.o_2.b;
                n0.g_2 horizontalAlignment = n0.b_2.n;
                o2_2.b(stringResource2, androidx.compose.foundation.layout.a_2.h(CardColumn.a(modifierCompanion, horizontalAlignment), 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer.k(w2_2.a)).g, composer, 0, 0, 65532);
                String stringResource3 = H_2.b0(R.string.size, composer);
                StateDelegate stateDelegate = settings.size;
                StampCaltaZo stampSettings = settings;
                // The delegatedProperties index must belong to the delegate being read: size uses
                // 0, flow uses 2 and rotation uses 1, so the indices do not follow the on-screen
                // order of the sliders.
                float floatValue = ((Number) stateDelegate.getValue(StampCaltaZo.delegatedProperties[0])).floatValue();
                n0.r_2 sizeModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 16);
                // Each setter block sits between composer.U with its own constant and
                // composer.p(false); the eleven constants in this file are all different.
                composer.U(-269715496);
                boolean sizeKeyChanged = composer.h(stampSettings);
                Object sizeSetter = composer.K();
                // The object read back is passed on unchanged unless sizeKeyChanged is true or it
                // equals a0.l.a; only then is a new SettingSetter over stampSettings with number
                // 11 built and stored through e0.
                if (sizeKeyChanged || sizeSetter == a0.l.a) {
                    // Across the four cards the numbers 11 through 21 are each given to exactly
                    // one control, none repeated.
                    sizeSetter = new SettingSetter(stampSettings, 11);
                    composer.e0(sizeSetter);
                }
                composer.p(false);
                // floatValue is read once at this point, so the slider shows the value settings
                // held during this call.
                AppContainer.labeledSlider(floatValue, sizeModifier, (S9.k) sizeSetter, stringResource3, null, 0.0f, null, composer, 48, 112);
                String stringResource4 = H_2.b0(R.string.flow, composer);
                float floatValue2 = ((Number) stampSettings.flow.getValue(StampCaltaZo.delegatedProperties[2])).floatValue();
                n0.r_2 flowModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 16);
                composer.U(-269706184);
                boolean flowKeyChanged = composer.h(stampSettings);
                Object flowSetter = composer.K();
                if (flowKeyChanged || flowSetter == a0.l.a) {
                    flowSetter = new SettingSetter(stampSettings, 12);
                    composer.e0(flowSetter);
                }
                composer.p(false);
                AppContainer.labeledSlider(floatValue2, flowModifier, (S9.k) flowSetter, stringResource4, null, 0.0f, null, composer, 48, 112);
                String stringResource5 = H_2.b0(R.string.rotation, composer);
                float floatValue3 = ((Number) stampSettings.rotation.getValue(StampCaltaZo.delegatedProperties[1])).floatValue();
                n0.r_2 rotationModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 16);
                composer.U(-269696612);
                boolean rotationKeyChanged = composer.h(stampSettings);
                Object rotationSetter = composer.K();
                if (rotationKeyChanged || rotationSetter == a0.l.a) {
                    rotationSetter = new SettingSetter(stampSettings, 13);
                    composer.e0(rotationSetter);
                }
                composer.p(false);
                AppContainer.labeledSlider(floatValue3, rotationModifier, (S9.k) rotationSetter, stringResource5, null, 0.0f, null, composer, 48, 112);
                String stringResource6 = H_2.b0(R.string.count, composer);
                // countEnabled is the only Boolean delegate here, at index 10, which is why it
                // drives a labeledSwitch instead of a slider.
                boolean booleanValue = ((Boolean) stampSettings.countEnabled.getValue(StampCaltaZo.delegatedProperties[10])).booleanValue();
                n0.r_2 countModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16, 8, 16, 16);
                composer.U(-269685250);
                boolean countKeyChanged = composer.h(stampSettings);
                Object countSetter = composer.K();
                if (countKeyChanged || countSetter == a0.l.a) {
                    countSetter = new SettingSetter(stampSettings, 14);
                    composer.e0(countSetter);
                }
                composer.p(false);
                // The switch is the last control of the stamp card, so it ends the card directly
                // before the return.
                SwitchComponents.labeledSwitch(stringResource6, booleanValue, countModifier, (S9.k) countSetter, composer, 384);
                return unit;
            // Stroke card: the same skip test as case 0, written as a conditional expression with
            // identical results, then a single opacity slider.
            case 1:
                A_2 CardColumn2 = (A_2) receiver;
                a0.p_2 composer2 = (a0.p_2) composerArg;
                int intValue2 = ((Number) changed).intValue();
                T9.k.g(CardColumn2, "$this$CardColumn");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(CardColumn2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.B()) {
                    composer2.P();
                    return unit;
                }
                // stringResource is declared once above the switch and assigned in case 1, case 2
                // and the default; case 0 uses its own locals instead.
                stringResource = H_2.b0(R.string.stroke, composer2);
                n0.r_2 titleModifier = androidx.compose.foundation.layout.a_2.h(CardColumn2.a(n0.o_2.b, n0.b_2.n), 8);
                o2_2.b(stringResource, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer2.k(w2_2.a)).g, composer2, 0, 0, 65532);
                String stringResource7 = H_2.b0(R.string.opacity, composer2);
                // strokeOpacity sits at index 3 and pairs with setter number 15.
                float floatValue4 = ((Number) settings.strokeOpacity.getValue(StampCaltaZo.delegatedProperties[3])).floatValue();
                n0.r_2 opacityModifier = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                composer2.U(-269664549);
                boolean opacityKeyChanged = composer2.h(settings);
                Object opacitySetter = composer2.K();
                if (opacityKeyChanged || opacitySetter == a0.l.a) {
                    opacitySetter = new SettingSetter(settings, 15);
                    composer2.e0(opacitySetter);
                }
                composer2.p(false);
                AppContainer.labeledSlider(floatValue4, opacityModifier, (S9.k) opacitySetter, stringResource7, null, 0.0f, null, composer2, 48, 112);
                return unit;
            // Stamp-color card: hue, saturation and brightness sliders reading delegate indices 4,
            // 5 and 6 with setter numbers 16, 17 and 18.
            case 2:
                A_2 CardColumn3 = (A_2) receiver;
                a0.p_2 composer3 = (a0.p_2) composerArg;
                int intValue3 = ((Number) changed).intValue();
                T9.k.g(CardColumn3, "$this$CardColumn");
                if ((intValue3 & 6) == 0) {
                    if (composer3.f(CardColumn3)) {
                        intValue3 |= 4;
                    } else {
                        intValue3 |= 2;
                    }
                }
                if ((intValue3 & 19) == 18 && composer3.B()) {
                    composer3.P();
                    return unit;
                }
                stringResource = H_2.b0(R.string.stamp_color, composer3);
                n0.o_2 modifierCompanion2 = n0.o_2.b;
                n0.r_2 titleModifier2 = androidx.compose.foundation.layout.a_2.h(CardColumn3.a(modifierCompanion2, n0.b_2.n), 8);
                o2_2.b(stringResource, titleModifier2, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer3.k(w2_2.a)).g, composer3, 0, 0, 65532);
                String stringResource8 = H_2.b0(R.string.hue, composer3);
                // The hue, saturation and brightness labels used here are reused unchanged by the
                // default branch for the stroke color.
                float floatValue5 = ((Number) settings.stampHue.getValue(StampCaltaZo.delegatedProperties[4])).floatValue();
                n0.r_2 stampHueModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion2, 16);
                composer3.U(-269643876);
                boolean stampHueKeyChanged = composer3.h(settings);
                Object stampHueSetter = composer3.K();
                if (stampHueKeyChanged || stampHueSetter == a0.l.a) {
                    stampHueSetter = new SettingSetter(settings, 16);
                    composer3.e0(stampHueSetter);
                }
                composer3.p(false);
                AppContainer.labeledSlider(floatValue5, stampHueModifier, (S9.k) stampHueSetter, stringResource8, null, 0.0f, null, composer3, 48, 112);
                String stringResource9 = H_2.b0(R.string.saturation, composer3);
                float floatValue6 = ((Number) settings.stampSaturation.getValue(StampCaltaZo.delegatedProperties[5])).floatValue();
                n0.r_2 stampSaturationModifier = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                composer3.U(-269633885);
                boolean stampSaturationKeyChanged = composer3.h(settings);
                Object stampSaturationSetter = composer3.K();
                if (stampSaturationKeyChanged || stampSaturationSetter == a0.l.a) {
                    stampSaturationSetter = new SettingSetter(settings, 17);
                    composer3.e0(stampSaturationSetter);
                }
                composer3.p(false);
                AppContainer.labeledSlider(floatValue6, stampSaturationModifier, (S9.k) stampSaturationSetter, stringResource9, null, 0.0f, null, composer3, 48, 112);
                String stringResource10 = H_2.b0(R.string.brightness, composer3);
                float floatValue7 = ((Number) settings.stampBrightness.getValue(StampCaltaZo.delegatedProperties[6])).floatValue();
                n0.r_2 stampBrightnessModifier = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                composer3.U(-269623677);
                boolean stampBrightnessKeyChanged = composer3.h(settings);
                Object stampBrightnessSetter = composer3.K();
                if (stampBrightnessKeyChanged || stampBrightnessSetter == a0.l.a) {
                    stampBrightnessSetter = new SettingSetter(settings, 18);
                    composer3.e0(stampBrightnessSetter);
                }
                composer3.p(false);
                AppContainer.labeledSlider(floatValue7, stampBrightnessModifier, (S9.k) stampBrightnessSetter, stringResource10, null, 0.0f, null, composer3, 48, 112);
                return unit;
            // Reached for kind 3 and for any value outside 0 to 2; mirrors case 2 for the stroke
            // color, with delegate indices 7 to 9 and setter numbers 19 to 21.
            default:
                A_2 CardColumn4 = (A_2) receiver;
                a0.p_2 composer4 = (a0.p_2) composerArg;
                int intValue4 = ((Number) changed).intValue();
                T9.k.g(CardColumn4, "$this$CardColumn");
                if ((intValue4 & 6) == 0) {
                    if (composer4.f(CardColumn4)) {
                        intValue4 |= 4;
                    } else {
                        intValue4 |= 2;
                    }
                }
                if ((intValue4 & 19) == 18 && composer4.B()) {
                    composer4.P();
                    return unit;
                }
                stringResource = H_2.b0(R.string.stroke_color, composer4);
                n0.o_2 modifierCompanion3 = n0.o_2.b;
                n0.r_2 titleModifier3 = androidx.compose.foundation.layout.a_2.h(CardColumn4.a(modifierCompanion3, n0.b_2.n), 8);
                o2_2.b(stringResource, titleModifier3, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer4.k(w2_2.a)).g, composer4, 0, 0, 65532);
                String stringResource11 = H_2.b0(R.string.hue, composer4);
                float floatValue8 = ((Number) settings.strokeHue.getValue(StampCaltaZo.delegatedProperties[7])).floatValue();
                n0.r_2 strokeHueModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion3, 16);
                composer4.U(-269602691);
                boolean strokeHueKeyChanged = composer4.h(settings);
                Object strokeHueSetter = composer4.K();
                if (strokeHueKeyChanged || strokeHueSetter == a0.l.a) {
                    strokeHueSetter = new SettingSetter(settings, 19);
                    composer4.e0(strokeHueSetter);
                }
                composer4.p(false);
                AppContainer.labeledSlider(floatValue8, strokeHueModifier, (S9.k) strokeHueSetter, stringResource11, null, 0.0f, null, composer4, 48, 112);
                String stringResource12 = H_2.b0(R.string.saturation, composer4);
                float floatValue9 = ((Number) settings.strokeSaturation.getValue(StampCaltaZo.delegatedProperties[8])).floatValue();
                n0.r_2 strokeSaturationModifier = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                composer4.U(-269592636);
                boolean strokeSaturationKeyChanged = composer4.h(settings);
                Object strokeSaturationSetter = composer4.K();
                if (strokeSaturationKeyChanged || strokeSaturationSetter == a0.l.a) {
                    strokeSaturationSetter = new SettingSetter(settings, 20);
                    composer4.e0(strokeSaturationSetter);
                }
                composer4.p(false);
                AppContainer.labeledSlider(floatValue9, strokeSaturationModifier, (S9.k) strokeSaturationSetter, stringResource12, null, 0.0f, null, composer4, 48, 112);
                String stringResource13 = H_2.b0(R.string.brightness, composer4);
                float floatValue10 = ((Number) settings.strokeBrightness.getValue(StampCaltaZo.delegatedProperties[9])).floatValue();
                n0.r_2 strokeBrightnessModifier = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                composer4.U(-269582364);
                boolean strokeBrightnessKeyChanged = composer4.h(settings);
                Object strokeBrightnessSetter = composer4.K();
                if (strokeBrightnessKeyChanged || strokeBrightnessSetter == a0.l.a) {
                    strokeBrightnessSetter = new SettingSetter(settings, 21);
                    composer4.e0(strokeBrightnessSetter);
                }
                composer4.p(false);
                AppContainer.labeledSlider(floatValue10, strokeBrightnessModifier, (S9.k) strokeBrightnessSetter, stringResource13, null, 0.0f, null, composer4, 48, 112);
                // Every branch ends in its own return, so no case falls through into the next.
                return unit;
        }
    }
}
