/*
 * Renders the body of one card in the brush size panel, choosing by a fixed variant which CaltaZo
 * property is shown: max size, size, preview size, flow, rotation with a follow-stroke switch, or
 * count. Each branch turns the stored value into a slider position, formats a label in the value's
 * own units, and computes a step width so that one slider step is one unit, such as a pixel, a
 * percent, a degree or a count. These go to AppContainer.slider together with a SizeSettingsLambda
 * bound to the same settings, rebuilt only when h(settings) returns true or K() yields a0.l.a.
 */
package app.ui.adjust;

import components.AppContainer;

import E.A_2;

import a0.p_2;

import aa.H_2;

import com.dalnono.sketchbook.R;

import W9.b_2;

import controls.SwitchComponents;

import brush.CaltaZo;
import brush.SizeSettingsLambda;

import n0.r_2;

/**
 * Each instance pairs one CaltaZo with a variant: 0 max size, 1 size, 2 preview size, 3 flow, 4
 * rotation.
 */
public final class SizeCardContent implements S9.o_2 {

    public final int variant;

    /**
     * Read by every branch both for displayed values and for the bounds of the pixel sliders, and
     * passed to h(...) when deciding whether to rebuild callbacks.
     */
    public final CaltaZo settings;

    public SizeCardContent(CaltaZo caltaZo, int variant) {
        this.variant = variant;
        this.settings = caltaZo;
    }

    // Draws the body of one brush settings card; the change callbacks are remembered per settings instance.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                A_2 cardColumn = (A_2) obj;
                final p_2 composer2 = (p_2) obj2;
                final int intValue2 = ((Number) obj3).intValue();
                T9.k.g(cardColumn, "$this$CardColumn");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    CaltaZo settings = this.settings;
                    final String stringResource = H_2.b0(R.string.max_size, composer2);
                    // size() is placed on the range from 8 to maxSize: e.g. maxSize 264 and size()
                    // 136 give (136 - 8) / (264 - 8) = 0.5. The cast makes this float division, so
                    // a maxSize of exactly 8 yields Infinity or NaN rather than an exception.
                    float intValue3 = (float) (settings.size() - 8) / (((Number) settings.maxSize.getValue()).intValue() - 8);
                    final r_2 modifier = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    // The label formats size(), the same value the position is computed from, not
                    // maxSize.
                    final String stringResource2 = H_2.c0(R.string.value_pixels, new Object[]{Integer.valueOf(settings.size())}, composer2);
                    // 1 / (maxSize - 8) is one pixel of that range; with maxSize 264 each step is
                    // 1/256.
                    final float intValue4 = 1.0f / (((Number) settings.maxSize.getValue()).intValue() - 8);
                    composer2.U(1103642298);
                    // A new SizeSettingsLambda is passed to e0 only when h(settings) returned true
                    // or K() gave a0.l.a; otherwise the object from K() is reused.
                    boolean changed = composer2.h(settings);
                    Object rememberedValue = composer2.K();
                    if (changed || rememberedValue == a0.l.a) {
                        // The second argument runs from 8 to 14 across this file, one per
                        // callback, with the rotation card using both 12 and 13.
                        rememberedValue = new SizeSettingsLambda(settings, 8);
                        composer2.e0(rememberedValue);
                    }
                    S9.k onMaxSizeChange = (S9.k) rememberedValue;
                    composer2.p(false);
                    AppContainer.slider(intValue3, modifier, onMaxSizeChange, stringResource, stringResource2, intValue4, null, composer2, 48, 64);
                } else {
                    composer2.P();
                }
                return D9.A_2.a;
            case 1:
                A_2 cardColumn2 = (A_2) obj;
                final p_2 composer3 = (p_2) obj2;
                final int intValue5 = ((Number) obj3).intValue();
                T9.k.g(cardColumn2, "$this$CardColumn");
                if ((intValue5 & 17) != 16 || !composer3.B()) {
                    CaltaZo settings2 = this.settings;
                    final String stringResource3 = H_2.b0(R.string.size, composer3);
                    // Here the size property, not size(), is placed on the range 1 to size(): e.g.
                    // property 51 and size() 101 give 50 / 100 = 0.5. The float cast matters,
                    // since integer division would turn every value below size() into 0.
                    float sizeFraction = (float) (((Number) settings2.size.getValue(CaltaZo.delegatedProperties[1])).intValue() - 1) / (settings2.size() - 1);
                    final r_2 modifier2 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    final String stringResource4 = H_2.c0(R.string.value_pixels, new Object[]{Integer.valueOf(((Number) settings2.size.getValue(CaltaZo.delegatedProperties[1])).intValue())}, composer3);
                    // 1 / (size() - 1) makes one step one pixel; a size() of 1 makes both this and
                    // the position divide by zero, giving Infinity or NaN.
                    final float size = 1.0f / (settings2.size() - 1);
                    composer3.U(1103665263);
                    boolean changed2 = composer3.h(settings2);
                    Object rememberedValue2 = composer3.K();
                    if (changed2 || rememberedValue2 == a0.l.a) {
                        rememberedValue2 = new SizeSettingsLambda(settings2, 9);
                        composer3.e0(rememberedValue2);
                    }
                    S9.k onSizeChange = (S9.k) rememberedValue2;
                    composer3.p(false);
                    AppContainer.slider(sizeFraction, modifier2, onSizeChange, stringResource3, stringResource4, size, null, composer3, 48, 64);
                } else {
                    composer3.P();
                }
                return D9.A_2.a;
            case 2:
                A_2 cardColumn3 = (A_2) obj;
                final p_2 composer4 = (p_2) obj2;
                final int intValue6 = ((Number) obj3).intValue();
                T9.k.g(cardColumn3, "$this$CardColumn");
                if ((intValue6 & 17) != 16 || !composer4.B()) {
                    CaltaZo settings3 = this.settings;
                    final String stringResource5 = H_2.b0(R.string.preview_size, composer4);
                    // Preview size uses the same 1 to size() range and step as the size card, only
                    // reading delegatedProperties[3] instead of [1].
                    float previewFraction = (float) (((Number) settings3.previewSize.getValue(CaltaZo.delegatedProperties[3])).intValue() - 1) / (settings3.size() - 1);
                    final r_2 modifier3 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    final String stringResource6 = H_2.c0(R.string.value_pixels, new Object[]{Integer.valueOf(((Number) settings3.previewSize.getValue(CaltaZo.delegatedProperties[3])).intValue())}, composer4);
                    final float size2 = 1.0f / (settings3.size() - 1);
                    composer4.U(1103688118);
                    boolean changed3 = composer4.h(settings3);
                    Object rememberedValue3 = composer4.K();
                    if (changed3 || rememberedValue3 == a0.l.a) {
                        rememberedValue3 = new SizeSettingsLambda(settings3, 10);
                        composer4.e0(rememberedValue3);
                    }
                    S9.k onPreviewSizeChange = (S9.k) rememberedValue3;
                    composer4.p(false);
                    AppContainer.slider(previewFraction, modifier3, onPreviewSizeChange, stringResource5, stringResource6, size2, null, composer4, 48, 64);
                } else {
                    composer4.P();
                }
                return D9.A_2.a;
            case 3:
                A_2 cardColumn4 = (A_2) obj;
                final p_2 composer5 = (p_2) obj2;
                final int intValue7 = ((Number) obj3).intValue();
                T9.k.g(cardColumn4, "$this$CardColumn");
                if ((intValue7 & 17) != 16 || !composer5.B()) {
                    CaltaZo settings4 = this.settings;
                    final String stringResource7 = H_2.b0(R.string.flow, composer5);
                    // Flow is rescaled from 0.01 to 1 onto 0 to 1: e.g. flow 0.505 gives (0.505 -
                    // 0.01) / 0.99 = 0.5, and flow 0.01 sits at 0.
                    float floatValue = (((Number) settings4.flow.getValue(CaltaZo.delegatedProperties[4])).floatValue() - 0.01f) / (1 - 0.01f);
                    final r_2 modifier4 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    // The label is built from flow times 100 passed through b_2.c0, so flow 0.505
                    // is formatted from 50.5.
                    final String stringResource8 = H_2.c0(R.string.percentage_placeholder, new Object[]{Integer.valueOf(b_2.c0(((Number) settings4.flow.getValue(CaltaZo.delegatedProperties[4])).floatValue() * 100))}, composer5);
                    // 0.01 / 0.99 = 1/99, which cuts the rescaled flow range into 99 equal
                    // steps, one per whole percentage.
                    final float flowStep = 0.01f / (1 - 0.01f);
                    composer5.U(1103710119);
                    boolean changed4 = composer5.h(settings4);
                    Object rememberedValue4 = composer5.K();
                    if (changed4 || rememberedValue4 == a0.l.a) {
                        rememberedValue4 = new SizeSettingsLambda(settings4, 11);
                        composer5.e0(rememberedValue4);
                    }
                    S9.k onFlowChange = (S9.k) rememberedValue4;
                    composer5.p(false);
                    // Flow, rotation and count sliders pass both label and step with the same
                    // trailing ints, while the two pixel sliders pass 48 instead of 196656.
                    AppContainer.slider(floatValue, modifier4, onFlowChange, stringResource7, stringResource8, flowStep, null, composer5, 196656, 64);
                } else {
                    composer5.P();
                }
                return D9.A_2.a;
            case 4:
                A_2 cardColumn5 = (A_2) obj;
                final p_2 composer6 = (p_2) obj2;
                final int intValue8 = ((Number) obj3).intValue();
                T9.k.g(cardColumn5, "$this$CardColumn");
                if ((intValue8 & 17) != 16 || !composer6.B()) {
                    final CaltaZo settings5 = this.settings;
                    float rotation = ((Number) settings5.rotation.getValue(CaltaZo.delegatedProperties[5])).floatValue();
                    // Rotation is converted from radians to degrees for the label, then passed
                    // through b_2.c0; e.g. 1.5708 radians gives about 90.0.
                    int roundToInt = b_2.c0((rotation * 180) / 3.1415927f);
                    final String stringResource9 = H_2.b0(R.string.rotation, composer6);
                    // Dividing by 2π maps a full turn to 1, so 1.5708 radians puts the slider at
                    // 0.25.
                    float floatValue2 = rotation / 6.2831855f;
                    // This card stacks a slider and a switch, so it builds two modifiers from
                    // different argument lists instead of the single one the other branches use.
                    final r_2 sliderModifier = androidx.compose.foundation.layout.a_2.l(n0.o_2.b, 16, 16, 16, 0.0f, 8);
                    final String stringResource10 = H_2.c0(R.string.decimal_degrees, new Object[]{Integer.valueOf(roundToInt)}, composer6);
                    // 0.0027777778 is 1/360 of the slider, so with a full turn spanning 2π each
                    // step is one degree.
                    final float rotationStep = 0.0027777778f;
                    composer6.U(1103733858);
                    boolean changed5 = composer6.h(settings5);
                    Object rememberedValue5 = composer6.K();
                    if (changed5 || rememberedValue5 == a0.l.a) {
                        rememberedValue5 = new SizeSettingsLambda(settings5, 12);
                        composer6.e0(rememberedValue5);
                    }
                    S9.k onRotationChange = (S9.k) rememberedValue5;
                    composer6.p(false);
                    AppContainer.slider(floatValue2, sliderModifier, onRotationChange, stringResource9, stringResource10, rotationStep, null, composer6, 196656, 64);
                    // The follow-stroke switch is drawn after the rotation slider in the same call
                    // and reads the same settings5.
                    final String stringResource11 = H_2.b0(R.string.follow_stroke, composer6);
                    boolean followStroke = ((Boolean) settings5.followStroke.getValue(CaltaZo.delegatedProperties[6])).booleanValue();
                    final r_2 switchModifier = androidx.compose.foundation.layout.a_2.k(n0.o_2.b, 16, 8, 16, 16);
                    // A second U and p(false) pair, with its own constant, holds the switch
                    // callback, so it is kept apart from the rotation callback and both are
                    // rebuilt on the same h(settings5) result.
                    composer6.U(1103749949);
                    boolean changed6 = composer6.h(settings5);
                    Object rememberedValue6 = composer6.K();
                    if (changed6 || rememberedValue6 == a0.l.a) {
                        rememberedValue6 = new SizeSettingsLambda(settings5, 13);
                        composer6.e0(rememberedValue6);
                    }
                    S9.k onFollowStrokeChange = (S9.k) rememberedValue6;
                    composer6.p(false);
                    SwitchComponents.labeledSwitch(stringResource11, followStroke, switchModifier, onFollowStrokeChange, composer6, 384);
                } else {
                    composer6.P();
                }
                return D9.A_2.a;
            // Any variant other than 0 to 4, including negatives, ends here and draws the count
            // card.
            default:
                A_2 cardColumn6 = (A_2) obj;
                final p_2 composer7 = (p_2) obj2;
                final int intValue9 = ((Number) obj3).intValue();
                T9.k.g(cardColumn6, "$this$CardColumn");
                if ((intValue9 & 17) != 16 || !composer7.B()) {
                    CaltaZo settings6 = this.settings;
                    final String stringResource12 = H_2.b0(R.string.count, composer7);
                    // Count 1 to 5 maps onto 0 to 1 by (count - 1) / 4; e.g. count 3 gives 0.5.
                    // The 4.0f divisor forces float division.
                    float intValue10 = (((Number) settings6.count.getValue(CaltaZo.delegatedProperties[7])).intValue() - 1) / 4.0f;
                    final r_2 modifier5 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    final String stringResource13 = H_2.c0(R.string.integer, new Object[]{Integer.valueOf(((Number) settings6.count.getValue(CaltaZo.delegatedProperties[7])).intValue())}, composer7);
                    // A quarter of the slider is one whole count, matching the divisor used for
                    // the position.
                    final float countStep = 1.0f / 4;
                    composer7.U(1103765760);
                    boolean changed7 = composer7.h(settings6);
                    Object rememberedValue7 = composer7.K();
                    if (changed7 || rememberedValue7 == a0.l.a) {
                        rememberedValue7 = new SizeSettingsLambda(settings6, 14);
                        composer7.e0(rememberedValue7);
                    }
                    S9.k onCountChange = (S9.k) rememberedValue7;
                    composer7.p(false);
                    AppContainer.slider(intValue10, modifier5, onCountChange, stringResource12, stringResource13, countStep, null, composer7, 196656, 64);
                } else {
                    composer7.P();
                }
                return D9.A_2.a;
        }
    }
}
