/*
 * Shows one of seven taper settings of a TaperSettings object inside a card column, chosen by
 * caseIndex. The first three cases pass a stored float straight through with no formatted text.
 * Cases 3, 4, 5 and the default format the raw sensitivity with float_number and pass it remapped
 * by (v + 1) / 2. Every case loads a label, reads through the holder's own delegatedProperties
 * entry, and fetches or rebuilds a remembered TaperListener keyed on the settings object inside a
 * startGroup and endGroup pair, then calls J1_2.J. Values are read again from the settings object
 * on every pass, so what is passed follows its current state.
 */
package app.sketch.editor;

import resources.StringResources;

import app.brush3.TaperListener;
import app.brush3.TaperSettings;
import app.compose.ColumnScope;
import app.lang.Unit;
import app.dispatch.DispatchHolder;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerConstants;
import app.util2.KProperty;

import androidx.compose.foundation.layout.a_2;

import functions.Content3;
import functions.Function1;

import internal.Intrinsics;

import ui.Modifier;
import ui.ModifierCompanion;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

public final class StrokeSettingsContent implements Content3 {
    /**
     * 0 is start length, 1 end length, 2 sharpness, 3 size, 4 flow and 5 saturation. Any other
     * value, including 6 and negatives, reaches the brightness branch.
     */
    public final int caseIndex;
    /**
     * Shared by every branch. It is both read for the values and given to composer.changed, so a
     * different settings object at the same slot gets a fresh TaperListener.
     */
    public final TaperSettings settings;

    public StrokeSettingsContent(TaperSettings taperSettings, int i) {
        this.caseIndex = i;
        this.settings = taperSettings;
    }

    /**
     * Returns Unit.INSTANCE from every branch. A second argument that is not a Composer, or a
     * third that is not a Number, throws ClassCastException before any work is done.
     */
    @Override // functions.Content3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardColumn");
                // Only flags with bit 4 set and bit 0 clear, such as 16 or 48 (48 & 17 = 16), let
                // composer.shouldSkip end the pass early. Flags 1 or 17 always run the body.
                if ((iIntValue & 17) != 16 || !composer.shouldSkip()) {
                    String strStringResource = StringResources.stringResource(R.string.start_length, composer);
                    TaperSettings taperSettings = this.settings;
                    // Each case reads the delegatedProperties entry that goes with its own holder,
                    // 0 through 6 in case order. A mismatched index reads the wrong setting.
                    float floatValue = ((Number) taperSettings.startPeriodProperty.readDelegatedValue(TaperSettings.delegatedProperties[0])).floatValue();
                    Modifier modifierPadding = a_2.h(ModifierCompanion.INSTANCE, 16);
                    // Each branch uses a distinct constant group key. The group brackets only the
                    // remember step and is closed by endGroup(false) before the call.
                    composer.startGroup(607389121);
                    boolean zChanged = composer.changed(taperSettings);
                    Object objRememberedValue = composer.rememberedValue();
                    // The listener is replaced when changed reports a new settings object, or when
                    // the slot is still EMPTY on the first pass; otherwise the same TaperListener
                    // is reused. Its second argument runs 7 through 13 in case order.
                    if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                        objRememberedValue = new TaperListener(taperSettings, 7);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    composer.endGroup(false);
                    // Start length is passed unchanged, with null text, 0.0f, and the 48 and 112
                    // pair. The end length and sharpness branches use the same argument shape.
                    J1_2.J(floatValue, modifierPadding, function1, strStringResource, null, 0.0f, null, composer, 48, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$CardColumn");
                if ((iIntValue2 & 17) != 16 || !composer2.shouldSkip()) {
                    String strStringResource2 = StringResources.stringResource(R.string.end_length, composer2);
                    TaperSettings taperSettings2 = this.settings;
                    // End length reads entry 1, the entry paired with endPeriodProperty.
                    float floatValue2 = ((Number) taperSettings2.endPeriodProperty.readDelegatedValue(TaperSettings.delegatedProperties[1])).floatValue();
                    Modifier modifierPadding2 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer2.startGroup(607401535);
                    boolean zChanged2 = composer2.changed(taperSettings2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == ComposerConstants.EMPTY) {
                        objRememberedValue2 = new TaperListener(taperSettings2, 8);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 function12 = (Function1) objRememberedValue2;
                    composer2.endGroup(false);
                    J1_2.J(floatValue2, modifierPadding2, function12, strStringResource2, null, 0.0f, null, composer2, 48, 112);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$CardColumn");
                if ((iIntValue3 & 17) != 16 || !composer3.shouldSkip()) {
                    String strStringResource3 = StringResources.stringResource(R.string.sharpness, composer3);
                    TaperSettings taperSettings3 = this.settings;
                    // Sharpness reads entry 2 and is passed without scaling.
                    float floatValue3 = ((Number) taperSettings3.sharpnessProperty.readDelegatedValue(TaperSettings.delegatedProperties[2])).floatValue();
                    Modifier modifierPadding3 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer3.startGroup(607413855);
                    boolean zChanged3 = composer3.changed(taperSettings3);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == ComposerConstants.EMPTY) {
                        objRememberedValue3 = new TaperListener(taperSettings3, 9);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 function13 = (Function1) objRememberedValue3;
                    composer3.endGroup(false);
                    J1_2.J(floatValue3, modifierPadding3, function13, strStringResource3, null, 0.0f, null, composer3, 48, 112);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$CardColumn");
                if ((iIntValue4 & 17) != 16 || !composer4.shouldSkip()) {
                    String strStringResource4 = StringResources.stringResource(R.string.size, composer4);
                    TaperSettings taperSettings4 = this.settings;
                    Object[] objArr = new Object[1];
                    DispatchHolder dispatchHolder = taperSettings4.sizeSensitivityProperty;
                    KProperty[] kPropertyArr = TaperSettings.delegatedProperties;
                    // The text is formatted from the raw size sensitivity, not from the remapped
                    // value passed below.
                    objArr[0] = Float.valueOf(((Number) dispatchHolder.readDelegatedValue(kPropertyArr[3])).floatValue());
                    Object objStringResource = StringResources.stringResource(R.string.float_number, objArr, composer4);
                    Modifier modifierPadding4 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer4.startGroup(607426546);
                    boolean zChanged4 = composer4.changed(taperSettings4);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == ComposerConstants.EMPTY) {
                        objRememberedValue4 = new TaperListener(taperSettings4, 10);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 function14 = (Function1) objRememberedValue4;
                    composer4.endGroup(false);
                    // Passes (size + 1) / 2, which maps -1 to 0, 0 to 0.5 and 1 to 1. The holder
                    // is read a second time here instead of reusing the boxed value. The values
                    // 0.005f, 196656 and 64 match the other calls that pass formatted text.
                    J1_2.J((((Number) taperSettings4.sizeSensitivityProperty.readDelegatedValue(kPropertyArr[3])).floatValue() + 1) / 2, modifierPadding4, function14, strStringResource4, (String) objStringResource, 0.005f, null, composer4, 196656, 64);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope5, "$this$CardColumn");
                if ((iIntValue5 & 17) != 16 || !composer5.shouldSkip()) {
                    String strStringResource5 = StringResources.stringResource(R.string.flow, composer5);
                    TaperSettings taperSettings5 = this.settings;
                    Object[] objArr2 = new Object[1];
                    DispatchHolder dispatchHolder2 = taperSettings5.flowSensitivityProperty;
                    KProperty[] kPropertyArr2 = TaperSettings.delegatedProperties;
                    // Flow reads entry 4, both for the text here and for the value below.
                    objArr2[0] = Float.valueOf(((Number) dispatchHolder2.readDelegatedValue(kPropertyArr2[4])).floatValue());
                    Object objStringResource2 = StringResources.stringResource(R.string.float_number, objArr2, composer5);
                    Modifier modifierPadding5 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer5.startGroup(607443826);
                    boolean zChanged5 = composer5.changed(taperSettings5);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == ComposerConstants.EMPTY) {
                        objRememberedValue5 = new TaperListener(taperSettings5, 11);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 function15 = (Function1) objRememberedValue5;
                    composer5.endGroup(false);
                    // Flow uses the same remap as size: a stored -0.5 gives (-0.5 + 1) / 2 = 0.25
                    // here, while the text shows -0.5.
                    J1_2.J((((Number) taperSettings5.flowSensitivityProperty.readDelegatedValue(kPropertyArr2[4])).floatValue() + 1) / 2, modifierPadding5, function15, strStringResource5, (String) objStringResource2, 0.005f, null, composer5, 196656, 64);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope6, "$this$CardColumn");
                if ((iIntValue6 & 17) != 16 || !composer6.shouldSkip()) {
                    String strStringResource6 = StringResources.stringResource(R.string.saturation, composer6);
                    TaperSettings taperSettings6 = this.settings;
                    Object[] objArr3 = new Object[1];
                    DispatchHolder dispatchHolder3 = taperSettings6.saturationSensitivityProperty;
                    KProperty[] kPropertyArr3 = TaperSettings.delegatedProperties;
                    // Saturation reads entry 5 for the text.
                    objArr3[0] = Float.valueOf(((Number) dispatchHolder3.readDelegatedValue(kPropertyArr3[5])).floatValue());
                    Object objStringResource3 = StringResources.stringResource(R.string.float_number, objArr3, composer6);
                    Modifier modifierPadding6 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer6.startGroup(607461496);
                    boolean zChanged6 = composer6.changed(taperSettings6);
                    Object objRememberedValue6 = composer6.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == ComposerConstants.EMPTY) {
                        objRememberedValue6 = new TaperListener(taperSettings6, 12);
                        composer6.updateRememberedValue(objRememberedValue6);
                    }
                    Function1 function16 = (Function1) objRememberedValue6;
                    composer6.endGroup(false);
                    // A saturation of 0.2 gives (0.2 + 1) / 2 = 0.6 here, while the text is
                    // formatted from 0.2.
                    J1_2.J((((Number) taperSettings6.saturationSensitivityProperty.readDelegatedValue(kPropertyArr3[5])).floatValue() + 1) / 2, modifierPadding6, function16, strStringResource6, (String) objStringResource3, 0.005f, null, composer6, 196656, 64);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope7, "$this$CardColumn");
                if ((iIntValue7 & 17) != 16 || !composer7.shouldSkip()) {
                    // The default branch pairs the brightness label with
                    // brightnessSensitivityProperty, read through entry 6.
                    String strStringResource7 = StringResources.stringResource(R.string.brightness, composer7);
                    TaperSettings taperSettings7 = this.settings;
                    Object[] objArr4 = new Object[1];
                    DispatchHolder dispatchHolder4 = taperSettings7.brightnessSensitivityProperty;
                    KProperty[] kPropertyArr4 = TaperSettings.delegatedProperties;
                    objArr4[0] = Float.valueOf(((Number) dispatchHolder4.readDelegatedValue(kPropertyArr4[6])).floatValue());
                    Object objStringResource4 = StringResources.stringResource(R.string.float_number, objArr4, composer7);
                    Modifier modifierPadding7 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer7.startGroup(607479544);
                    boolean zChanged7 = composer7.changed(taperSettings7);
                    Object objRememberedValue7 = composer7.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == ComposerConstants.EMPTY) {
                        objRememberedValue7 = new TaperListener(taperSettings7, 13);
                        composer7.updateRememberedValue(objRememberedValue7);
                    }
                    Function1 function17 = (Function1) objRememberedValue7;
                    composer7.endGroup(false);
                    // Brightness sensitivity is remapped like the other three sensitivities: 1.0
                    // gives 1.0, and -1.0 gives 0.0.
                    J1_2.J((((Number) taperSettings7.brightnessSensitivityProperty.readDelegatedValue(kPropertyArr4[6])).floatValue() + 1) / 2, modifierPadding7, function17, strStringResource7, (String) objStringResource4, 0.005f, null, composer7, 196656, 64);
                } else {
                    // Taken only when the flags allow skipping and shouldSkip agrees; nothing is
                    // read from the settings object on this path.
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
