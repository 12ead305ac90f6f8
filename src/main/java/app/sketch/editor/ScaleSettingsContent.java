/*
 * Shows one of four numeric settings of a StrokeTextureSettings object inside a card column,
 * chosen once by the caseIndex given at construction. On each invoke call it first checks the
 * change flags. When work is needed, it loads a label string, reads the setting through its
 * delegated holder, builds a modifier with a_2.h, and fetches or rebuilds a remembered
 * StrokeTextureListener bound to the same settings object, then passes all of it to J1_2.J. The
 * settings object is the shared state: values are read from it on every pass, and composer.changed
 * on it decides whether the cached listener is replaced. Each remember step sits between a
 * startGroup and its matching endGroup.
 */
package app.sketch.editor;

import resources.StringResources;

import app.brush3.StrokeTextureListener;
import app.brush3.StrokeTextureSettings;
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

/**
 * Implements Content3, so the three arguments arrive untyped and invoke casts them itself. A
 * caller that passes another type for the composer or the flags gets a ClassCastException at run
 * time, not a compile error.
 */
public final class ScaleSettingsContent implements Content3 {
    /**
     * Selects the branch in invoke: 0 is scale, 1 depth, 2 brightness, and any other value,
     * negatives included, falls through to the contrast branch. Because it is final, one instance
     * shows the same setting on every call.
     */
    public final int caseIndex;
    /**
     * Read again on every pass and also used as the key given to composer.changed. When that
     * reports a different object at the same slot, the cached listener is replaced with one bound
     * to this object.
     */
    public final StrokeTextureSettings settings;

    /**
     * Takes the settings first and the index second. An index outside 0 to 2 raises no error; it
     * selects the contrast branch.
     */
    public ScaleSettingsContent(StrokeTextureSettings strokeTextureSettings, int i) {
        this.caseIndex = i;
        this.settings = strokeTextureSettings;
    }

    /**
     * Every branch returns Unit.INSTANCE, whether it rendered or skipped. The first argument is
     * only passed to the null check and is not used after it.
     */
    @Override // functions.Content3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$CardColumn");
                // The body runs unless the flags have bit 4 set with bit 0 clear and the composer
                // also reports that it can skip. Example: flags 16 give 16 & 17 = 16, so
                // shouldSkip decides; flags 17 give 17 and flags 0 give 0, so the body runs
                // without asking.
                if ((iIntValue & 17) != 16 || !composer.shouldSkip()) {
                    String strStringResource = StringResources.stringResource(R.string.scale, composer);
                    StrokeTextureSettings strokeTextureSettings = this.settings;
                    // Reads scale through delegatedProperties entry 1 and unboxes it. A stored
                    // value that is not a Number throws ClassCastException, and a null throws
                    // NullPointerException at floatValue.
                    float floatValue = ((Number) strokeTextureSettings.scaleProperty.readDelegatedValue(StrokeTextureSettings.delegatedProperties[1])).floatValue();
                    Modifier modifierPadding = a_2.h(ModifierCompanion.INSTANCE, 16);
                    // Opens a group whose constant key is unique to this branch. The remember step
                    // inside is closed by the endGroup(false) below, before J1_2.J is called.
                    composer.startGroup(-527861783);
                    boolean zChanged = composer.changed(strokeTextureSettings);
                    Object objRememberedValue = composer.rememberedValue();
                    // A new listener is built only when the settings object changed or the slot
                    // still holds ComposerConstants.EMPTY on the first pass. Otherwise the stored
                    // listener is reused, so the same instance reaches J1_2.J across passes.
                    if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                        // Each branch passes its own second argument: 5 here, then 6, 7 and 8 in
                        // the later branches.
                        objRememberedValue = new StrokeTextureListener(strokeTextureSettings, 5);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    composer.endGroup(false);
                    // Scale is passed unscaled, with null text and 0.0f. The depth and brightness
                    // branches use the same argument shape.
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
                    String strStringResource2 = StringResources.stringResource(R.string.depth, composer2);
                    StrokeTextureSettings strokeTextureSettings2 = this.settings;
                    // Depth reads entry 2, and brightness below reads entry 3. Each index must be
                    // the entry that belongs to the holder being read.
                    float floatValue2 = ((Number) strokeTextureSettings2.depthProperty.readDelegatedValue(StrokeTextureSettings.delegatedProperties[2])).floatValue();
                    Modifier modifierPadding2 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer2.startGroup(-527850167);
                    boolean zChanged2 = composer2.changed(strokeTextureSettings2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == ComposerConstants.EMPTY) {
                        objRememberedValue2 = new StrokeTextureListener(strokeTextureSettings2, 6);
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
                    String strStringResource3 = StringResources.stringResource(R.string.brightness, composer3);
                    StrokeTextureSettings strokeTextureSettings3 = this.settings;
                    float floatValue3 = ((Number) strokeTextureSettings3.brightnessProperty.readDelegatedValue(StrokeTextureSettings.delegatedProperties[3])).floatValue();
                    Modifier modifierPadding3 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer3.startGroup(-527838226);
                    boolean zChanged3 = composer3.changed(strokeTextureSettings3);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == ComposerConstants.EMPTY) {
                        objRememberedValue3 = new StrokeTextureListener(strokeTextureSettings3, 7);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 function13 = (Function1) objRememberedValue3;
                    composer3.endGroup(false);
                    J1_2.J(floatValue3, modifierPadding3, function13, strStringResource3, null, 0.0f, null, composer3, 48, 112);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$CardColumn");
                if ((iIntValue4 & 17) != 16 || !composer4.shouldSkip()) {
                    String strStringResource4 = StringResources.stringResource(R.string.contrast, composer4);
                    StrokeTextureSettings strokeTextureSettings4 = this.settings;
                    Object[] objArr = new Object[1];
                    DispatchHolder dispatchHolder = strokeTextureSettings4.contrastProperty;
                    KProperty[] kPropertyArr = StrokeTextureSettings.delegatedProperties;
                    // Contrast is read twice through delegatedProperties entry 4: once for the
                    // formatted text and again for the value handed over below.
                    objArr[0] = Float.valueOf(((Number) dispatchHolder.readDelegatedValue(kPropertyArr[4])).floatValue());
                    // Formats the raw contrast with float_number, so the text shows the stored
                    // value and not the quartered value passed below.
                    Object objStringResource = StringResources.stringResource(R.string.float_number, objArr, composer4);
                    Modifier modifierPadding4 = a_2.h(ModifierCompanion.INSTANCE, 16);
                    composer4.startGroup(-527824848);
                    boolean zChanged4 = composer4.changed(strokeTextureSettings4);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == ComposerConstants.EMPTY) {
                        objRememberedValue4 = new StrokeTextureListener(strokeTextureSettings4, 8);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 function14 = (Function1) objRememberedValue4;
                    composer4.endGroup(false);
                    // Passes contrast divided by 4, together with the formatted text, 0.0025f, and
                    // the 196656 and 64 pair. Example: a stored contrast of 2.0 gives 0.5 here
                    // while the text is formatted from 2.0; 4.0 gives 1.0.
                    J1_2.J(((Number) strokeTextureSettings4.contrastProperty.readDelegatedValue(kPropertyArr[4])).floatValue() / 4, modifierPadding4, function14, strStringResource4, (String) objStringResource, 0.0025f, null, composer4, 196656, 64);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
