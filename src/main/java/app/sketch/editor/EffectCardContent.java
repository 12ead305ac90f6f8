/*
 * Renders one card of stamp texture controls, chosen by index, from a StampTextureSettings object.
 * Indexes 0 to 4 draw float sliders through J1_2.J for dragging, scale, depth, brightness and
 * contrast. Index 5 and the default draw Boolean toggles through d2_2.I for random offset and
 * fixed size. Each branch reads the current value from the settings and builds a
 * StampTextureListener over that same object as the control's callback. It stores that listener in
 * the composer, so later calls reuse it until the cache check below asks for a new one.
 */
package app.sketch.editor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import E.A_2;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.sketchbook.R;

import app.brush3.StampTextureListener;
import app.brush3.StampTextureSettings;

public final class EffectCardContent implements T9.o_2 {
    /**
     * Chooses which card invoke builds. It is set once in the constructor, so a given instance
     * always renders the same card.
     */
    public final int index;
    /**
     * Supplies every value the cards display and is passed to each StampTextureListener. Calling
     * composer.f on this object decides whether a stored listener is replaced.
     */
    public final StampTextureSettings effectState;

    public EffectCardContent(StampTextureSettings stampTextureSettings, int i) {
        this.index = i;
        this.effectState = stampTextureSettings;
    }

    /**
     * Indexes 0 to 5 each pick one card; any other index falls through to the fixed-size toggle.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver, composer and flag word arrive as Object and are cast in each branch. A
        // value of the wrong type throws ClassCastException before anything is built.
        switch (this.index) {
            case 0:
                A_2 sliderTouchHandler = (A_2) obj;
                a0.p_2 composer = (a0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Kotlin's parameter check throws if the receiver is null, even though this branch
                // never uses the receiver again.
                Intrinsics.checkNotNullParameter(sliderTouchHandler, "$this$CardColumn");
                // The card is built unless the flag word has bit 16 set and bit 1 clear and
                // composer.B() also returns true. In that one case only composer.P() runs. For
                // example, flags 16 with B() true draw nothing, while flags 17 or 0 always build
                // the card.
                if ((intValue & 17) != 16 || !composer.B()) {
                    String stringResource = a.a_2.W(R.string.dragging, composer);
                    // Dragging comes from delegated property 1 and reaches the slider unscaled,
                    // unlike contrast.
                    float floatValue = ((Number) this.effectState.draggingProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[1])).floatValue();
                    n0.r_2 padding = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    // This composer.U call is paired with composer.p(false) below, and the
                    // listener cache lookup sits between them. Every branch keeps the same pairing
                    // with its own constant, so the two calls must be added or removed together.
                    composer.U(660002503);
                    boolean changed = composer.f(this.effectState);
                    Object rememberedValue = composer.K();
                    // A new listener is made when composer.f reports a change in the settings or
                    // when K() returns the a0.l.a sentinel. Otherwise the stored listener is
                    // reused, so the control keeps the same callback object across calls.
                    if (changed || rememberedValue == a0.l.a) {
                        // The second argument is this card's listener code. The seven branches
                        // pass 8 through 14 in order.
                        rememberedValue = new StampTextureListener(this.effectState, 8);
                        composer.e0(rememberedValue);
                    }
                    T9.k function1 = (T9.k) rememberedValue;
                    composer.p(false);
                    // The slider receives the value, padding, listener and label. The null, 0.0f
                    // and null fill slots that only the contrast card fills with a value label and
                    // a step.
                    J1_2.J(floatValue, padding, function1, stringResource, null, 0.0f, null, composer, 48, 112);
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
                    String stringResource2 = a.a_2.W(R.string.scale, composer2);
                    // Scale follows the dragging pattern exactly but reads delegated property 2
                    // and uses listener code 9.
                    float floatValue2 = ((Number) this.effectState.scaleProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[2])).floatValue();
                    n0.r_2 padding2 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    composer2.U(660014176);
                    boolean changed2 = composer2.f(this.effectState);
                    Object rememberedValue2 = composer2.K();
                    if (changed2 || rememberedValue2 == a0.l.a) {
                        rememberedValue2 = new StampTextureListener(this.effectState, 9);
                        composer2.e0(rememberedValue2);
                    }
                    T9.k function12 = (T9.k) rememberedValue2;
                    composer2.p(false);
                    J1_2.J(floatValue2, padding2, function12, stringResource2, null, 0.0f, null, composer2, 48, 112);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                A_2 sliderTouchHandler3 = (A_2) obj;
                a0.p_2 composer3 = (a0.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler3, "$this$CardColumn");
                if ((intValue3 & 17) != 16 || !composer3.B()) {
                    String stringResource3 = a.a_2.W(R.string.depth, composer3);
                    // Depth reads delegated property 3 and uses listener code 10. The rest matches
                    // the dragging card.
                    float floatValue3 = ((Number) this.effectState.depthProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[3])).floatValue();
                    n0.r_2 padding3 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    composer3.U(660024640);
                    boolean changed3 = composer3.f(this.effectState);
                    Object rememberedValue3 = composer3.K();
                    if (changed3 || rememberedValue3 == a0.l.a) {
                        rememberedValue3 = new StampTextureListener(this.effectState, 10);
                        composer3.e0(rememberedValue3);
                    }
                    T9.k function13 = (T9.k) rememberedValue3;
                    composer3.p(false);
                    J1_2.J(floatValue3, padding3, function13, stringResource3, null, 0.0f, null, composer3, 48, 112);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                A_2 sliderTouchHandler4 = (A_2) obj;
                a0.p_2 composer4 = (a0.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler4, "$this$CardColumn");
                if ((intValue4 & 17) != 16 || !composer4.B()) {
                    String stringResource4 = a.a_2.W(R.string.brightness, composer4);
                    // Brightness reads delegated property 4 and uses listener code 11. The rest
                    // matches the dragging card.
                    float floatValue4 = ((Number) this.effectState.brightnessProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[4])).floatValue();
                    n0.r_2 padding4 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    composer4.U(660035429);
                    boolean changed4 = composer4.f(this.effectState);
                    Object rememberedValue4 = composer4.K();
                    if (changed4 || rememberedValue4 == a0.l.a) {
                        rememberedValue4 = new StampTextureListener(this.effectState, 11);
                        composer4.e0(rememberedValue4);
                    }
                    T9.k function14 = (T9.k) rememberedValue4;
                    composer4.p(false);
                    J1_2.J(floatValue4, padding4, function14, stringResource4, null, 0.0f, null, composer4, 48, 112);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            case 4:
                A_2 sliderTouchHandler5 = (A_2) obj;
                a0.p_2 composer5 = (a0.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler5, "$this$CardColumn");
                if ((intValue5 & 17) != 16 || !composer5.B()) {
                    String stringResource5 = a.a_2.W(R.string.contrast, composer5);
                    // The slider position is a quarter of the stored contrast. Contrast 2 puts the
                    // thumb at 0.5 and contrast 4 at the end, and anything above 4 gives a
                    // position past 1.
                    float floatValue5 = ((Number) this.effectState.contrastProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[5])).floatValue() / 4;
                    n0.r_2 padding5 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    // Contrast is read again here, not taken from the line above, so the label
                    // formats the raw value. For example, it shows 2.0 while the thumb sits at
                    // 0.5.
                    String stringResourceWithArgs = a.a_2.X(R.string.float_number, new Object[]{Float.valueOf(((Number) this.effectState.contrastProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[5])).floatValue())}, composer5);
                    composer5.U(660047655);
                    boolean changed5 = composer5.f(this.effectState);
                    Object rememberedValue5 = composer5.K();
                    if (changed5 || rememberedValue5 == a0.l.a) {
                        rememberedValue5 = new StampTextureListener(this.effectState, 12);
                        composer5.e0(rememberedValue5);
                    }
                    T9.k function15 = (T9.k) rememberedValue5;
                    composer5.p(false);
                    // Because of the divide by four, a step of 0.0025 of the slider range equals
                    // 0.01 in stored contrast. This is the only card in this class that passes a
                    // value label and a step.
                    J1_2.J(floatValue5, padding5, function15, stringResource5, stringResourceWithArgs, 0.0025f, null, composer5, 196656, 64);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
            case 5:
                A_2 sliderTouchHandler6 = (A_2) obj;
                a0.p_2 composer6 = (a0.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler6, "$this$CardColumn");
                if ((intValue6 & 17) != 16 || !composer6.B()) {
                    String stringResource6 = a.a_2.W(R.string.randomOffset, composer6);
                    n0.r_2 padding6 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    // Random offset is a Boolean read from delegated property 6, so this card uses
                    // the d2_2.I toggle instead of a slider.
                    boolean booleanValue = ((Boolean) this.effectState.randomOffsetProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[6])).booleanValue();
                    composer6.U(660062599);
                    // The local is the same object as the field. It feeds both the cache check and
                    // the new listener (code 13).
                    StampTextureSettings stampTextureSettings = this.effectState;
                    boolean changed6 = composer6.f(stampTextureSettings);
                    Object rememberedValue6 = composer6.K();
                    if (changed6 || rememberedValue6 == a0.l.a) {
                        rememberedValue6 = new StampTextureListener(stampTextureSettings, 13);
                        composer6.e0(rememberedValue6);
                    }
                    T9.k function16 = (T9.k) rememberedValue6;
                    composer6.p(false);
                    // The toggle receives the label, the checked state, the padding and the
                    // listener. Both toggle cards pass 384 as the flag word.
                    d2_2.I(stringResource6, booleanValue, padding6, function16, composer6, 384);
                } else {
                    composer6.P();
                }
                return Unit.INSTANCE;
            // Any index other than 0 to 5, including negative values, ends here and shows the
            // fixed-size toggle.
            default:
                A_2 sliderTouchHandler7 = (A_2) obj;
                a0.p_2 composer7 = (a0.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sliderTouchHandler7, "$this$CardColumn");
                if ((intValue7 & 17) != 16 || !composer7.B()) {
                    String stringResource7 = a.a_2.W(R.string.fixedSize, composer7);
                    n0.r_2 padding7 = androidx.compose.foundation.layout.a_2.h(n0.o_2.b, 16);
                    // Fixed size reads delegated property 7, and its listener below uses code 14.
                    boolean booleanValue2 = ((Boolean) this.effectState.fixedSizeProperty.readDelegatedValue(StampTextureSettings.delegatedProperties[7])).booleanValue();
                    composer7.U(660073668);
                    StampTextureSettings stampTextureSettings2 = this.effectState;
                    boolean changed7 = composer7.f(stampTextureSettings2);
                    Object rememberedValue7 = composer7.K();
                    if (changed7 || rememberedValue7 == a0.l.a) {
                        rememberedValue7 = new StampTextureListener(stampTextureSettings2, 14);
                        composer7.e0(rememberedValue7);
                    }
                    T9.k function17 = (T9.k) rememberedValue7;
                    composer7.p(false);
                    d2_2.I(stringResource7, booleanValue2, padding7, function17, composer7, 384);
                } else {
                    composer7.P();
                }
                return Unit.INSTANCE;
        }
    }
}
