/*
 * Shows one of six stroke settings of a StrokeSettings object inside a card column, chosen by
 * caseIndex. Most branches load a label, format the current value with float_number, and hand the
 * value, the text and a remembered StrokeSettingsListener to J1_2.J. The scattering branch adds a
 * second call, d2_2.I, for a boolean flag. The edges and default branches pass a BlendMode parsed
 * from a stored name to B1_2.a. Each listener is cached in the composer and rebuilt only when
 * composer.changed reports a different settings object or the slot is empty. Spacing is the one
 * value mapped through a piecewise curve before it is passed on.
 */
package app.sketch.editor;

import resources.StringResources;

import app.brush3.StrokeSettings;
import app.brush3.StrokeSettingsListener;
import app.compose.ColumnScope;
import app.lang.Unit;
import app.dispatch.DispatchHolder;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerConstants;
import app.sessions.coroutines.Empty;
import app.util2.KProperty;

import androidx.compose.foundation.layout.a_2;

import math.MathUtils;

import functions.Content3;
import functions.Function1;

import internal.Intrinsics;

import ui.Modifier;
import ui.ModifierCompanion;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.sketchbook.R;

public final class TextureSettingsContent implements Content3 {
    /**
     * 0 is spacing, 1 opacity, 2 scattering with its both-axes flag, 3 wetness, and 4 edges with
     * the edge blend mode. Any other value, including negatives, reaches the blend mode branch.
     */
    public final int caseIndex;
    /**
     * Read freshly in each pass and used as the composer.changed key for every remembered listener
     * in this class.
     */
    public final StrokeSettings settings;

    public TextureSettingsContent(StrokeSettings strokeSettings, int i) {
        this.caseIndex = i;
        this.settings = strokeSettings;
    }

    /**
     * Casts its three arguments and returns Unit.INSTANCE from every branch, so the return value
     * carries nothing. All effects come from the calls made with the composer.
     */
    @Override // functions.Content3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardColumn");
                // Flags 17 give 17 & 17 = 17, which is not 16, so the body runs without consulting
                // shouldSkip. Only values such as 16 reach the skip check.
                if ((iIntValue & 17) != 16 || !composer.shouldSkip()) {
                    String strStringResource = StringResources.stringResource(R.string.spacing, composer);
                    // This group brackets only the spacing computation and stores no remembered
                    // value. It is closed before the text is built.
                    composer.startGroup(346168905);
                    // Spacing trace: 0.6 gives 0.3 and 1.0 gives 0.5. 2.0 gives (1 * 0.5) / 2 +
                    // 0.5 = 0.75, and 3.0 gives 1.0. Anything above 3 is clamped to 1.0, and
                    // negative spacing gives a negative product that the clamp raises to 0.0.
                    StrokeSettings strokeSettings = this.settings;
                    // Slider position: spacing up to 1 fills the first half, above 1 grows at a quarter of the rate
                    float spacing = MathUtils.clamp(strokeSettings.getSpacing() <= 1.0f ? strokeSettings.getSpacing() * 0.5f : (strokeSettings.getSpacing() - 1) * 0.5f / 2 + 0.5f, 0.0f, 1.0f);
                    composer.endGroup(false);
                    // The text shows the raw spacing, so 2.0 is formatted as 2.0 even though 0.75
                    // is passed below.
                    Object objStringResource = StringResources.stringResource(R.string.float_number, new Object[]{Float.valueOf(strokeSettings.getSpacing())}, composer);
                    composer.startGroup(-2015745080);
                    boolean zChanged = composer.changed(strokeSettings);
                    Object objRememberedValue = composer.rememberedValue();
                    // Listener numbers run 8 through 15 across the branches. This one uses 8 and
                    // is rebuilt only when the settings object changed or the slot is EMPTY.
                    if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                        objRememberedValue = new StrokeSettingsListener(strokeSettings, 8);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    composer.endGroup(false);
                    // Passes the mapped spacing with 0.005f and the 196656 and 64 pair, the shape
                    // used by the other calls here that pass formatted text.
                    J1_2.J(spacing, a_2.h(ModifierCompanion.INSTANCE, 16), (Function1) objRememberedValue, strStringResource, (String) objStringResource, 0.005f, null, composer, 196656, 64);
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
                    String strStringResource2 = StringResources.stringResource(R.string.opacity, composer2);
                    StrokeSettings strokeSettings2 = this.settings;
                    Object[] objArr = new Object[1];
                    DispatchHolder dispatchHolder = strokeSettings2.opacityProperty;
                    KProperty[] kPropertyArr = StrokeSettings.delegatedProperties;
                    // Opacity is read through delegatedProperties entry 1, once here for the text and
                    // again at the call below. Both reads must use the entry that goes with
                    // opacityProperty.
                    objArr[0] = Float.valueOf(((Number) dispatchHolder.readDelegatedValue(kPropertyArr[1])).floatValue());
                    Object objStringResource2 = StringResources.stringResource(R.string.float_number, objArr, composer2);
                    composer2.startGroup(-2015728244);
                    boolean zChanged2 = composer2.changed(strokeSettings2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == ComposerConstants.EMPTY) {
                        objRememberedValue2 = new StrokeSettingsListener(strokeSettings2, 9);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    composer2.endGroup(false);
                    // Opacity is passed unscaled, with 0.0f and the 48 and 96 pair. Wetness and
                    // edges use the same shape.
                    J1_2.J(((Number) strokeSettings2.opacityProperty.readDelegatedValue(kPropertyArr[1])).floatValue(), a_2.h(ModifierCompanion.INSTANCE, 16), (Function1) objRememberedValue2, strStringResource2, (String) objStringResource2, 0.0f, null, composer2, 48, 96);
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
                    String strStringResource3 = StringResources.stringResource(R.string.scattering, composer3);
                    StrokeSettings strokeSettings3 = this.settings;
                    Object[] objArr2 = new Object[1];
                    DispatchHolder dispatchHolder2 = strokeSettings3.scatteringProperty;
                    KProperty[] kPropertyArr2 = StrokeSettings.delegatedProperties;
                    // Scattering reads entry 2; the text is formatted from the raw value.
                    objArr2[0] = Float.valueOf(((Number) dispatchHolder2.readDelegatedValue(kPropertyArr2[2])).floatValue());
                    Object objStringResource3 = StringResources.stringResource(R.string.float_number, objArr2, composer3);
                    composer3.startGroup(-2015713068);
                    boolean zChanged3 = composer3.changed(strokeSettings3);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    // EMPTY is kept in a local because both remember steps in this branch compare
                    // against it.
                    Empty empty = ComposerConstants.EMPTY;
                    if (zChanged3 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new StrokeSettingsListener(strokeSettings3, 10);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    composer3.endGroup(false);
                    // Scattering is divided by 4.0f, so a stored 1.0 is passed as 0.25 and 4.0 as
                    // 1.0, while the text keeps the raw value. This call gets its modifier from
                    // a_2.l, and the flag call below gets one from a_2.k.
                    J1_2.J(((Number) strokeSettings3.scatteringProperty.readDelegatedValue(kPropertyArr2[2])).floatValue() / 4.0f, a_2.l(ModifierCompanion.INSTANCE, 16, 16, 16, 0.0f, 8), (Function1) objRememberedValue3, strStringResource3, (String) objStringResource3, 0.0025f, null, composer3, 196656, 64);
                    String strStringResource4 = StringResources.stringResource(R.string.scatter_both_axes, composer3);
                    // The both-axes flag is cast to Boolean. It is read through delegatedProperties
                    // entry 3, which must belong to bothAxesScatteringProperty.
                    boolean zBooleanValue = ((Boolean) strokeSettings3.bothAxesScatteringProperty.readDelegatedValue(kPropertyArr2[3])).booleanValue();
                    Modifier elementPaddingCustom = a_2.k(ModifierCompanion.INSTANCE, 16, 8, 16, 16);
                    // A second group with its own key guards the flag listener. Both groups test
                    // the same settings object, so a new object rebuilds both listeners in the
                    // same pass.
                    composer3.startGroup(-2015694441);
                    boolean zChanged4 = composer3.changed(strokeSettings3);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new StrokeSettingsListener(strokeSettings3, 11);
                        composer3.updateRememberedValue(objRememberedValue4);
                    }
                    composer3.endGroup(false);
                    // d2_2.I receives the label, the current flag value, the modifier and listener
                    // 11.
                    d2_2.I(strStringResource4, zBooleanValue, elementPaddingCustom, (Function1) objRememberedValue4, composer3, 384);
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
                    String strStringResource5 = StringResources.stringResource(R.string.wetness, composer4);
                    StrokeSettings strokeSettings4 = this.settings;
                    Object[] objArr3 = new Object[1];
                    DispatchHolder dispatchHolder3 = strokeSettings4.wetnessProperty;
                    KProperty[] kPropertyArr3 = StrokeSettings.delegatedProperties;
                    // Wetness reads entry 4 for the text and again for the value passed below.
                    objArr3[0] = Float.valueOf(((Number) dispatchHolder3.readDelegatedValue(kPropertyArr3[4])).floatValue());
                    Object objStringResource5 = StringResources.stringResource(R.string.float_number, objArr3, composer4);
                    composer4.startGroup(-2015683732);
                    boolean zChanged5 = composer4.changed(strokeSettings4);
                    Object objRememberedValue5 = composer4.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == ComposerConstants.EMPTY) {
                        objRememberedValue5 = new StrokeSettingsListener(strokeSettings4, 12);
                        composer4.updateRememberedValue(objRememberedValue5);
                    }
                    composer4.endGroup(false);
                    // Wetness is passed unscaled with the formatted text.
                    J1_2.J(((Number) strokeSettings4.wetnessProperty.readDelegatedValue(kPropertyArr3[4])).floatValue(), a_2.h(ModifierCompanion.INSTANCE, 16), (Function1) objRememberedValue5, strStringResource5, (String) objStringResource5, 0.0f, null, composer4, 48, 96);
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
                    String strStringResource6 = StringResources.stringResource(R.string.edges, composer5);
                    StrokeSettings strokeSettings5 = this.settings;
                    Object[] objArr4 = new Object[1];
                    DispatchHolder dispatchHolder4 = strokeSettings5.edgesProperty;
                    KProperty[] kPropertyArr4 = StrokeSettings.delegatedProperties;
                    objArr4[0] = Float.valueOf(((Number) dispatchHolder4.readDelegatedValue(kPropertyArr4[5])).floatValue());
                    Object objStringResource6 = StringResources.stringResource(R.string.float_number, objArr4, composer5);
                    composer5.startGroup(-2015669046);
                    boolean zChanged6 = composer5.changed(strokeSettings5);
                    Object objRememberedValue6 = composer5.rememberedValue();
                    // Shared by both remember checks in this branch.
                    Empty empty2 = ComposerConstants.EMPTY;
                    if (zChanged6 || objRememberedValue6 == empty2) {
                        objRememberedValue6 = new StrokeSettingsListener(strokeSettings5, 13);
                        composer5.updateRememberedValue(objRememberedValue6);
                    }
                    composer5.endGroup(false);
                    // Edges is passed unscaled, with a modifier from a_2.l like scattering.
                    J1_2.J(((Number) strokeSettings5.edgesProperty.readDelegatedValue(kPropertyArr4[5])).floatValue(), a_2.l(ModifierCompanion.INSTANCE, 16, 16, 16, 0.0f, 8), (Function1) objRememberedValue6, strStringResource6, (String) objStringResource6, 0.0f, null, composer5, 48, 96);
                    String strStringResource7 = StringResources.stringResource(R.string.edges_blend_mode, composer5);
                    // The edge blend mode is stored as a name and parsed with BlendMode.valueOf on
                    // each pass. A stored value that is not a String throws ClassCastException at
                    // the cast.
                    BlendMode blendModeValueOf = BlendMode.valueOf((String) strokeSettings5.edgesBlendModeProperty.readDelegatedValue(kPropertyArr4[6]));
                    composer5.startGroup(-2015654217);
                    boolean zChanged7 = composer5.changed(strokeSettings5);
                    Object objRememberedValue7 = composer5.rememberedValue();
                    if (zChanged7 || objRememberedValue7 == empty2) {
                        // Listener 14 is cached in its own slot, separate from listener 13, even
                        // though both slots are keyed on the same settings object.
                        objRememberedValue7 = new StrokeSettingsListener(strokeSettings5, 14);
                        composer5.updateRememberedValue(objRememberedValue7);
                    }
                    composer5.endGroup(false);
                    // B1_2.a receives the label, the parsed mode, the listener and the modifier;
                    // both blend mode calls pass 3072 last.
                    B1_2.a(strStringResource7, blendModeValueOf, (Function1) objRememberedValue7, a_2.k(ModifierCompanion.INSTANCE, 16, 8, 16, 16), composer5, 3072);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope6, "$this$CardColumn");
                if ((iIntValue6 & 17) != 16 || !composer6.shouldSkip()) {
                    String strStringResource8 = StringResources.stringResource(R.string.blend_mode, composer6);
                    StrokeSettings strokeSettings6 = this.settings;
                    // Uses the same name-to-BlendMode conversion as the edges case, but reads
                    // delegatedProperties entry 7 instead of entry 6.
                    BlendMode blendModeValueOf2 = BlendMode.valueOf((String) strokeSettings6.blendModeProperty.readDelegatedValue(StrokeSettings.delegatedProperties[7]));
                    composer6.startGroup(-2015637807);
                    boolean zChanged8 = composer6.changed(strokeSettings6);
                    Object objRememberedValue8 = composer6.rememberedValue();
                    if (zChanged8 || objRememberedValue8 == ComposerConstants.EMPTY) {
                        objRememberedValue8 = new StrokeSettingsListener(strokeSettings6, 15);
                        composer6.updateRememberedValue(objRememberedValue8);
                    }
                    composer6.endGroup(false);
                    // Unlike the edges branch, this call uses the modifier from a_2.h with 16, as
                    // the single-control branches do.
                    B1_2.a(strStringResource8, blendModeValueOf2, (Function1) objRememberedValue8, a_2.h(ModifierCompanion.INSTANCE, 16), composer6, 3072);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
