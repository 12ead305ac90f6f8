/*
 * Renders one card of stamp size and shape controls, chosen by index, from a StampSettings object.
 * Each branch reads values from that object and hands it to a BrushSliderCallback. Sliders drawn
 * through J1_2.J cover max size, size, preview size, flow and count. Index 4 draws a rotation
 * slider and then a follow-stroke toggle through d2_2.I. Each slider maps its stored value to a
 * position from 0 to 1 and passes a matching step and formatted label, so changing a range means
 * updating position, step and label together. Callbacks are stored in the composer and rebuilt
 * only when composer.h returns true or nothing is stored yet.
 */
package app.sketch.editor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import E.A_2;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.sketchbook.R;

import app.brush3.BrushSliderCallback;
import app.brush3.StampSettings;

public final class SizeCardContent implements T9.o_2 {
    /**
     * Chooses the card. Every value outside 0 to 4 shows the count slider.
     */
    public final int index;
    /**
     * Source of every displayed value and the object passed to each BrushSliderCallback. Its own
     * sizeState member supplies the upper limit used by the max size card.
     */
    public final StampSettings sizeState;

    public SizeCardContent(StampSettings stampSettings, int i) {
        this.index = i;
        this.sizeState = stampSettings;
    }

    /**
     * Indexes 0 to 4 each pick one card; any other index falls through to the count card. Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each slider branch fills these shared locals just before its J1_2.J call. The rotation
        // branch uses only some of them and passes its own values for the rest.
        String stringResource;
        float floatValue;
        n0.r_2 companion;
        int i;
        T9.k function1;
        String stringResourceWithArgs;
        float f;
        switch (this.index) {
            case 0:
                A_2 sliderTouchHandler = (A_2) obj;
                a0.p_2 composer = (a0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler, "$this$CardColumn");
                // The same gate as the effect cards applies: only when bit 16 is set, bit 1 is
                // clear and composer.B() returns true does the branch fall to composer.P() and
                // draw nothing.
                if ((intValue & 17) != 16 || !composer.B()) {
                    stringResource = a.a_2.W(R.string.max_size, composer);
                    // The position is (max size - 8) / (limit - 8), where the limit is the value
                    // of sizeState.sizeState. With a limit of 208, a max size of 108 gives 100 /
                    // 200 = 0.5. The limit must differ from 8 for this value and the step below to
                    // be finite.
                    float maxSize2 = (float) (this.sizeState.getMaxSize() - 8) / (((Number) this.sizeState.sizeState.getValue()).intValue() - 8);
                    n0.r_2 padding = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    stringResourceWithArgs = a.a_2.X(R.string.value_pixels, new Object[]{Integer.valueOf(this.sizeState.getMaxSize())}, composer);
                    // This gives one step per pixel. With a limit of 208, each step is 1/200 of
                    // the range.
                    f = 1.0f / (((Number) this.sizeState.sizeState.getValue()).intValue() - 8);
                    composer.U(1103642298);
                    // These cards test the settings with composer.h, and a true result replaces
                    // the stored callback.
                    boolean changed = composer.h(this.sizeState);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == a0.l.a) {
                        // Callback codes run from 8 to 14 across the branches, and the rotation
                        // branch uses both 12 and 13.
                        rememberedValue = new BrushSliderCallback(this.sizeState, 8);
                        composer.e0(rememberedValue);
                    }
                    function1 = (T9.k) rememberedValue;
                    composer.p(false);
                    floatValue = maxSize2;
                    companion = padding;
                    i = 64;
                    // The max size, size and preview size cards pass flag word 48. The flow,
                    // rotation and count cards pass 196656.
                    J1_2.J(floatValue, companion, function1, stringResource, stringResourceWithArgs, f, null, composer, 48, i);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                A_2 sliderTouchHandler2 = (A_2) obj;
                a0.p_2 composer2 = (a0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler2, "$this$CardColumn");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    stringResource = a.a_2.W(R.string.size, composer2);
                    // Size 1 maps to 0 and getMaxSize() maps to 1; with a max of 101, size 51
                    // gives 0.5. getMaxSize() must be above 1 for the float division to stay
                    // finite.
                    float intValue3 = (float) (((Number) this.sizeState.sizeProperty.readDelegatedValue(StampSettings.delegatedProperties[1])).intValue() - 1) / (this.sizeState.getMaxSize() - 1);
                    n0.r_2 padding2 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    stringResourceWithArgs = a.a_2.X(R.string.value_pixels, new Object[]{Integer.valueOf(((Number) this.sizeState.sizeProperty.readDelegatedValue(StampSettings.delegatedProperties[1])).intValue())}, composer2);
                    // One step per pixel matches the mapping above. With a max of 101, each step
                    // is 1/100.
                    f = 1.0f / (this.sizeState.getMaxSize() - 1);
                    composer2.U(1103665263);
                    boolean changed2 = composer2.h(this.sizeState);
                    Object rememberedValue2 = composer2.K();
                    if (changed2 || rememberedValue2 == a0.l.a) {
                        rememberedValue2 = new BrushSliderCallback(this.sizeState, 9);
                        composer2.e0(rememberedValue2);
                    }
                    function1 = (T9.k) rememberedValue2;
                    composer2.p(false);
                    companion = padding2;
                    i = 64;
                    floatValue = intValue3;
                    J1_2.J(floatValue, companion, function1, stringResource, stringResourceWithArgs, f, null, composer2, 48, i);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                A_2 sliderTouchHandler3 = (A_2) obj;
                a0.p_2 composer3 = (a0.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler3, "$this$CardColumn");
                if ((intValue4 & 17) != 16 || !composer3.B()) {
                    stringResource = a.a_2.W(R.string.preview_size, composer3);
                    // Preview size uses the same mapping as size against the same getMaxSize()
                    // ceiling, but reads delegated property 3. A preview size of 51 with a max of
                    // 101 also gives 0.5.
                    float intValue5 = (float) (((Number) this.sizeState.previewSizeProperty.readDelegatedValue(StampSettings.delegatedProperties[3])).intValue() - 1) / (this.sizeState.getMaxSize() - 1);
                    n0.r_2 padding3 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    stringResourceWithArgs = a.a_2.X(R.string.value_pixels, new Object[]{Integer.valueOf(((Number) this.sizeState.previewSizeProperty.readDelegatedValue(StampSettings.delegatedProperties[3])).intValue())}, composer3);
                    f = 1.0f / (this.sizeState.getMaxSize() - 1);
                    composer3.U(1103688118);
                    boolean changed3 = composer3.h(this.sizeState);
                    Object rememberedValue3 = composer3.K();
                    if (changed3 || rememberedValue3 == a0.l.a) {
                        rememberedValue3 = new BrushSliderCallback(this.sizeState, 10);
                        composer3.e0(rememberedValue3);
                    }
                    function1 = (T9.k) rememberedValue3;
                    composer3.p(false);
                    companion = padding3;
                    i = 64;
                    floatValue = intValue5;
                    J1_2.J(floatValue, companion, function1, stringResource, stringResourceWithArgs, f, null, composer3, 48, i);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                A_2 sliderTouchHandler4 = (A_2) obj;
                a0.p_2 composer4 = (a0.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler4, "$this$CardColumn");
                if ((intValue6 & 17) != 16 || !composer4.B()) {
                    stringResource = a.a_2.W(R.string.flow, composer4);
                    // Flow 0.01 maps to 0 and flow 1 maps to 1. For example, flow 0.505 gives
                    // 0.495 / 0.99 = 0.5, while a flow below 0.01 would give a negative position.
                    float floatValue2 = (((Number) this.sizeState.flowProperty.readDelegatedValue(StampSettings.delegatedProperties[4])).floatValue() - 0.01f) / (1 - 0.01f);
                    n0.r_2 padding4 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    // This is 0.01 / 0.99 = 1/99 of the 0-to-1 range: one step per whole percentage.
                    f = 0.01f / (1 - 0.01f);
                    // The label passes flow times 100 through X9.b_2.h0, so a flow of 0.5 is
                    // formatted from 50.0 into the percentage placeholder.
                    stringResourceWithArgs = a.a_2.X(R.string.percentage_placeholder, new Object[]{Integer.valueOf(X9.b_2.h0(((Number) this.sizeState.flowProperty.readDelegatedValue(StampSettings.delegatedProperties[4])).floatValue() * 100))}, composer4);
                    composer4.U(1103710119);
                    boolean changed4 = composer4.h(this.sizeState);
                    Object rememberedValue4 = composer4.K();
                    if (changed4 || rememberedValue4 == a0.l.a) {
                        rememberedValue4 = new BrushSliderCallback(this.sizeState, 11);
                        composer4.e0(rememberedValue4);
                    }
                    function1 = (T9.k) rememberedValue4;
                    composer4.p(false);
                    floatValue = floatValue2;
                    companion = padding4;
                    i = 64;
                    J1_2.J(floatValue, companion, function1, stringResource, stringResourceWithArgs, f, null, composer4, 196656, i);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            case 4:
                A_2 sliderTouchHandler5 = (A_2) obj;
                a0.p_2 composer5 = (a0.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler5, "$this$CardColumn");
                if ((intValue7 & 17) != 16 || !composer5.B()) {
                    // Rotation is stored in radians. floatValue keeps those radians only to derive
                    // f2 and f, and the slider never receives it directly.
                    floatValue = ((Number) this.sizeState.rotationProperty.readDelegatedValue(StampSettings.delegatedProperties[5])).floatValue();
                    // radians to degrees
                    float f2 = 180 * floatValue / 3.1415927f;
                    stringResource = a.a_2.W(R.string.rotation, composer5);
                    // The position is the rotation divided by 2π, so π radians gives 0.5 and a
                    // full turn gives 1.
                    f = floatValue / 6.2831855f;
                    n0.r_2 paddingEdges = androidx.compose.foundation.layout.a_2.l(n0.o_2.b, 16, 16, 16, 0.0f, 8);
                    // The degree label runs f2 through X9.b_2.h0. For example, π/2 radians gives
                    // 90 before that call.
                    stringResourceWithArgs = a.a_2.X(R.string.decimal_degrees, new Object[]{Integer.valueOf(X9.b_2.h0(f2))}, composer5);
                    composer5.U(1103733858);
                    // i2 is passed as the third argument to the toggle's padding call below, and
                    // the other three numbers there are 16.
                    int i2 = 8;
                    boolean changed5 = composer5.h(this.sizeState);
                    Object rememberedValue5 = composer5.K();
                    if (changed5 || rememberedValue5 == a0.l.a) {
                        rememberedValue5 = new BrushSliderCallback(this.sizeState, 12);
                        composer5.e0(rememberedValue5);
                    }
                    T9.k function12 = (T9.k) rememberedValue5;
                    composer5.p(false);
                    // The slider receives f, not floatValue. A step of 0.0027777778 is about 1/360
                    // of the range, so with a span of 2π one step is one degree.
                    J1_2.J(f, paddingEdges, function12, stringResource, stringResourceWithArgs, 0.0027777778f, null, composer5, 196656, 64);
                    // stringResource is reused for the second control because the rotation slider
                    // has already used the previous label.
                    stringResource = a.a_2.W(R.string.follow_stroke, composer5);
                    // The follow-stroke toggle in the same card reads delegated property 6. It
                    // gets its own stored callback (code 13) inside a second paired U and p(false)
                    // region.
                    boolean booleanValue = ((Boolean) this.sizeState.rotationFollowStrokeProperty.readDelegatedValue(StampSettings.delegatedProperties[6])).booleanValue();
                    n0.r_2 paddingOffsets = androidx.compose.foundation.layout.a_2.k(n0.o_2.b, 16, i2, 16, 16);
                    composer5.U(1103749949);
                    boolean changed6 = composer5.h(this.sizeState);
                    Object rememberedValue6 = composer5.K();
                    if (changed6 || rememberedValue6 == a0.l.a) {
                        rememberedValue6 = new BrushSliderCallback(this.sizeState, 13);
                        composer5.e0(rememberedValue6);
                    }
                    T9.k function13 = (T9.k) rememberedValue6;
                    composer5.p(false);
                    d2_2.I(stringResource, booleanValue, paddingOffsets, function13, composer5, 384);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
            default:
                A_2 sliderTouchHandler6 = (A_2) obj;
                a0.p_2 composer6 = (a0.p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler6, "$this$CardColumn");
                if ((intValue8 & 17) != 16 || !composer6.B()) {
                    stringResource = a.a_2.W(R.string.count, composer6);
                    // Count 1 maps to 0 and count 5 maps to 1, so count 3 gives 2 / 4 = 0.5. The
                    // integer subtraction happens before the float divide.
                    float intValue9 = (float) (((Number) this.sizeState.countProperty.readDelegatedValue(StampSettings.delegatedProperties[7])).intValue() - 1) / 4;
                    n0.r_2 padding5 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    stringResourceWithArgs = a.a_2.X(R.string.integer, new Object[]{Integer.valueOf(((Number) this.sizeState.countProperty.readDelegatedValue(StampSettings.delegatedProperties[7])).intValue())}, composer6);
                    // A step of 1/4 moves the position by one count under the mapping above.
                    float f3 = 1.0f / 4;
                    composer6.U(1103765760);
                    boolean changed7 = composer6.h(this.sizeState);
                    Object rememberedValue7 = composer6.K();
                    if (changed7 || rememberedValue7 == a0.l.a) {
                        rememberedValue7 = new BrushSliderCallback(this.sizeState, 14);
                        composer6.e0(rememberedValue7);
                    }
                    function1 = (T9.k) rememberedValue7;
                    composer6.p(false);
                    f = f3;
                    companion = padding5;
                    i = 64;
                    floatValue = intValue9;
                    // Count shares flag word 196656 with flow and rotation, and it is the only
                    // card here that uses the integer label.
                    J1_2.J(floatValue, companion, function1, stringResource, stringResourceWithArgs, f, null, composer6, 196656, i);
                } else {
                    composer6.P();
                }
                return Unit.INSTANCE;
        }
    }
}
