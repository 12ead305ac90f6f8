/*
 * Slider contents for a bottom bar and for four card columns, picked by kind. Kind 0 shows a font
 * size slider that works on a 0..1 progress. value is divided by 256 for display, and ValueMapper
 * kind 0 multiplies the slider's progress by 256 before calling onChange. Kinds 1 to 4 each show a
 * percentSlider labeled size, flow, saturation or brightness. Every branch checks that its
 * receiver is non-null and skips its work when the changed flags allow it.
 */
package app.ui.editor;

import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;

import app.ui.AppUtils;

import checks.Intrinsics;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import core.Unit;

import extensions.ExtensionUtils;

import functions.Content3;
import functions.Function1;

import layout.AnimatedKt;
import layout.ColumnScope;

import res.StringResources;

import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Slider contents for the bottom bar and the editor cards.
 */
public final class SliderSection implements Content3 {
    /**
     * 0 is the font size slider, 1 size, 2 flow, 3 saturation, and any other value brightness.
     */
    public final int kind;
    /**
     * For kind 0 this is the font size in pixels. Other kinds pass it unchanged to percentSlider.
     */
    public final float value;
    /**
     * Receives the new value; for kind 0 it arrives in the same pixel units as value, after
     * ValueMapper scales it back.
     */
    public final Function1 onChange;

    /**
     * value and onChange are fixed for this instance, so showing a new value needs a new
     * SliderSection.
     */
    public SliderSection(float value, Function1 onChange, int kind) {
        this.kind = kind;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object v, Object v1, Object v2) {
        switch (this.kind) {
            case 0: {
                AnimatedKt bottomBar = (AnimatedKt) v;
                Composer composer = (Composer) v1;
                int changed = ((Number) v2).intValue();
                Intrinsics.checkNotNullParameter(bottomBar, "$this$BottomBar");
                // Skips the slider when the changed flags show that nothing relevant changed and
                // the composer may skip.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object[] formatArgs = new Object[1];
                    float value = this.value;
                    // Worked example: a value of 64 gives progress 0.25, and moving the slider to
                    // 0.5 then sends 128 to onChange. Values above 256 give progress above 1.
                    float progress = value / 256.0F;
                    String label = StringResources.string(R.string.slider_label_font_size, composer);
                    // The pixel label uses the rounded value, while progress keeps the exact
                    // float.
                    formatArgs[0] = ExtensionUtils.roundValue(value);
                    String valuePx = StringResources.formattedString(R.string.value_pixels, formatArgs, composer);
                    Modifier modifier = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 4);
                    composer.startReplaceGroup(-1623631939);
                    Function1 c = this.onChange;
                    boolean callbackChanged = composer.changedInstance(c);
                    Object rememberedValue = composer.rememberedValue();
                    // The scaling wrapper is rebuilt only when the onChange instance changes or
                    // the slot is empty.
                    if (callbackChanged || rememberedValue == ComposerKt.EMPTY) {
                        rememberedValue = new ValueMapper(c, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onProgressChange = (Function1) rememberedValue;
                    composer.end(false);
                    // Receives the progress, the modifier, the scaling handler and both label
                    // strings.
                    J1_2.J(progress, modifier, onProgressChange, label, valuePx, 0.0F, null, composer, 48, 96);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope cardColumn = (ColumnScope) v;
                Composer composer2 = (Composer) v1;
                int changed2 = ((Number) v2).intValue();
                Intrinsics.checkNotNullParameter(cardColumn, "$this$CardColumn");
                // The same skip test as kind 0, applied to the card column forms.
                if ((changed2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String sketchDimension = StringResources.string(R.string.size, composer2);
                    // All four card sliders pass the same value of 16 into their modifier.
                    Modifier innerModifier = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 16);
                    Function1 content = this.onChange;
                    // onChange goes to percentSlider with no conversion here.
                    AppUtils.percentSlider(sketchDimension, this.value, (n0.r_2) innerModifier, (T9.k) content, (app.sessions.coroutines.p_2) v1, 384);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope cardColumn2 = (ColumnScope) v;
                Composer composer3 = (Composer) v1;
                int changed3 = ((Number) v2).intValue();
                Intrinsics.checkNotNullParameter(cardColumn2, "$this$CardColumn");
                if ((changed3 & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Built like the size slider, labeled with the flow string.
                    String str = StringResources.string(R.string.flow, composer3);
                    Modifier innerModifier2 = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 16);
                    Function1 content2 = this.onChange;
                    AppUtils.percentSlider(str, this.value, (n0.r_2) innerModifier2, (T9.k) content2, (app.sessions.coroutines.p_2) v1, 384);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope cardColumn3 = (ColumnScope) v;
                Composer composer4 = (Composer) v1;
                int changed4 = ((Number) v2).intValue();
                Intrinsics.checkNotNullParameter(cardColumn3, "$this$CardColumn");
                if ((changed4 & 0x11) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Saturation slider, built like the size slider.
                    String str2 = StringResources.string(R.string.saturation, composer4);
                    Modifier innerModifier3 = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 16);
                    Function1 content3 = this.onChange;
                    AppUtils.percentSlider(str2, this.value, (n0.r_2) innerModifier3, (T9.k) content3, (app.sessions.coroutines.p_2) v1, 384);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope cardColumn4 = (ColumnScope) v;
                Composer composer5 = (Composer) v1;
                int changed5 = ((Number) v2).intValue();
                Intrinsics.checkNotNullParameter(cardColumn4, "$this$CardColumn");
                if ((changed5 & 0x11) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Brightness slider, reached by kind 4 and by any kind above 4.
                    String str3 = StringResources.string(R.string.brightness, composer5);
                    Modifier innerModifier4 = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, 16);
                    Function1 content4 = this.onChange;
                    AppUtils.percentSlider(str3, this.value, (n0.r_2) innerModifier4, (T9.k) content4, (app.sessions.coroutines.p_2) v1, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
