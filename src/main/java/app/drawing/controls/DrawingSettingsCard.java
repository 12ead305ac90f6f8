/*
 * Draws the body of a Compose card of drawing settings, receiving the column scope, the composer
 * and the change flags. A remembered expanded flag drives the layout. When it is true, a sections
 * slider, a row of two switches and a color button appear, while the bottom row of icon buttons is
 * drawn in both states. Controls report through the shared EnvironmentHandler via small callback
 * objects, each kept in a composer slot and rebuilt when the composer's checks on the handler or
 * on the state it reads come back true. A second remembered flag shows a color picker whose
 * starting color is read from strokeSize.
 */
package app.drawing.controls;

import androidx.compose.ui.ComposedModifierKt;
import E.A_2;
import E.U;
import E.W_2;
import E.X_2;
import E.f_2;
import E.k;
import E.x_2;
import E.z_2;

import M0.n_2;

import T9.Function0;
import T9.Function1;
import T9.Function3;

import E9.Unit;

import U9.IntRef;
import kotlin.jvm.internal.Intrinsics;

import X.V0_2;

import app.sessions.coroutines.MutableState;
import app.sessions.coroutines.O_2;
import app.sessions.coroutines.State;
import app.sessions.coroutines.Z_2;
import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.p_2;

import app.ui.AppUtils;
import app.ui.helpers.SharedUtils;
import app.ui2.SketchbookUtils;

import icons.BrushSetRepository;

import visibility.VisibilityIcons;

import widgets.ExtensionUtils;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.sketchbook.R;

import drawing.environment.EnvironmentHandler;

import app.editor.actions.ToggleSettingAction;

import n0.r_2;

import u0.N_2;

public final class DrawingSettingsCard implements Function3 {
    /**
     * Section count state used by the slider and its callback while symmetryEnabled is false.
     */
    public final Z_2 sectionsWhenAsymmetric;
    /**
     * Section count state used by the slider and its callback while symmetryEnabled is true.
     */
    public final Z_2 sectionsWhenSymmetric;
    /**
     * Chooses which sections state the slider shows, sets the slider step, and also supplies the
     * checked value of the first switch.
     */
    public final State symmetryEnabled;
    public final EnvironmentHandler commandSink;
    public final State clipEnabled;
    /**
     * Int state converted by N_2.c into the color of the color button, and read as the color
     * picker's starting color.
     */
    public final Z_2 strokeSize;
    /**
     * Chooses the lock or unlock icon and the pressed value of the second bottom button;
     * SettingToggleAction kind 0 sends its inverse.
     */
    public final State rotationalEnabled;
    /**
     * Pressed value of the snap button; SettingToggleAction kind 1 sends its inverse.
     */
    public final State symmetrySnapEnabled;
    /**
     * Chooses the visible or hidden icon; SettingToggleAction kind 2 sends its inverse.
     */
    public final State gridSnapEnabled;

    /**
     * Takes MutableState arguments but stores them as State; nothing in this class writes them,
     * and changes leave only through commandSink.
     */
    public DrawingSettingsCard(MutableState symmetryEnabled, EnvironmentHandler commandSink, Z_2 sectionsWhenSymmetric, Z_2 sectionsWhenAsymmetric, MutableState clipEnabled, MutableState rotationalEnabled, MutableState symmetrySnapEnabled, MutableState gridSnapEnabled, Z_2 strokeSize) {
        this.symmetryEnabled = symmetryEnabled;
        this.commandSink = commandSink;
        this.sectionsWhenSymmetric = sectionsWhenSymmetric;
        this.sectionsWhenAsymmetric = sectionsWhenAsymmetric;
        this.clipEnabled = clipEnabled;
        this.rotationalEnabled = rotationalEnabled;
        this.symmetrySnapEnabled = symmetrySnapEnabled;
        this.gridSnapEnabled = gridSnapEnabled;
        this.strokeSize = strokeSize;
    }

    /**
     * Emits, in this fixed order, the outer column, the expand toggle, the optional slider and
     * switch row, the bottom icon row and the optional color picker. Every composer.U(key) is
     * closed by a matching p(false) before the next sibling, so the order of steps must stay as it
     * is.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Zero here serves as a callback kind code and as a flags argument further down.
        int kind = 0;
        State colorState;

        A_2 columnScope = (A_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // When the change flags masked with 17 equal 16 and composer.B() is true, the composer's
        // P() runs and the whole card body is skipped.
        if ((intValue & 17) == 16) {
            p_2 composer2 = (p_2) composer;
            if (composer2.B()) {
                composer2.P();
                return Unit.INSTANCE;
            }
        }
        r_2 modifier = n0.o_2.b;
        // The same padding of 3 is applied around the column and around the bottom row.
        float width = 3;
        r_2 padding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.o(modifier), width);

        r_2 modifier2 = androidx.compose.animation.b_2.a(padding);

        // The steps from here to the modifier setter attach the measure policy, local map, key
        // hash and modifier to a node, and the same sequence repeats for both rows below.
        z_2 columnMeasurePolicy = x_2.a(k.c, n0.b_2.m, composer, kind);

        int compoundKeyHash = composer.P;
        f0_2 localMap = composer.m();
        r_2 materializedModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, modifier2);

        M0.j_2.Co.getClass();
        n_2 nodeFactory = M0.i_2.b;
        composer.Y();
        // composer.O selects l(nodeFactory) over h0(); the setters that follow run on either path.
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.h0();
        }
        M0.h setMeasurePolicy = M0.i_2.f;
        M0.h setLocalMap = M0.i_2.e;
        a0.d_2.S(setMeasurePolicy, composer, columnMeasurePolicy);
        a0.d_2.S(setLocalMap, composer, localMap);
        M0.h setKeyHash = M0.i_2.i;
        // The key hash is written only when composer.O is set or the value read back differs from
        // compoundKeyHash.
        if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
            n2.h.m(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
        }
        M0.h setModifier = M0.i_2.c;
        a0.d_2.S(setModifier, composer, materializedModifier);

        O_2 statePolicy = O_2.f;
        // The expanded flag lives in a slot: a new false state is stored only when K() returns
        // a0.l.a. This means the card first shows collapsed and then keeps its flag across passes.
        composer.U(-1995812598);
        Object expandedSlot = composer.K();
        O_2 policy = a0.l.a;
        if (expandedSlot == policy) {
            expandedSlot = a0.d_2.L(Boolean.FALSE, statePolicy);
            composer.e0(expandedSlot);
        }
        MutableState expanded = (MutableState) expandedSlot;
        composer.p(false);
        boolean expandedValue = ((Boolean) expanded.getValue()).booleanValue();
        composer.U(-1995809504);
        Object toggleSlot = composer.K();
        if (toggleSlot == policy) {
            // StateToggle kind 0 over expanded captures nothing that changes, so it is built only
            // once, when the slot is empty.
            toggleSlot = new StateToggle(expanded, 0);
            composer.e0(toggleSlot);
        }
        Function0 toggleExpanded = (Function0) toggleSlot;
        composer.p(false);
        // The toggle shows the current value and flips it through the remembered callback.
        ExtensionUtils.ExpandToggle(expandedValue, toggleExpanded, composer, 48, 0);
        composer.U(-1995804661);
        boolean showSliders = ((Boolean) expanded.getValue()).booleanValue();
        EnvironmentHandler eventSink = this.commandSink;
        if (showSliders) {
            State boolState = this.symmetryEnabled;
            boolean symmetric = ((Boolean) boolState.getValue()).booleanValue();
            Z_2 sectionsWhenSymmetric = this.sectionsWhenSymmetric;
            Z_2 sectionsWhenAsymmetric = this.sectionsWhenAsymmetric;
            // The callback receives both section states and the symmetry state, so it can choose
            // between them again when the new slider value arrives.
            Z_2 sectionState = symmetric ? sectionsWhenSymmetric : sectionsWhenAsymmetric;
            int sectionCount = sectionState.g();
            String sectionsLabel = a.a_2.W(R.string.slider_label_sections, composer);
            Object[] formatArgs = {sectionCount};
            // Slider position: two sections map to 0, each further section adds a tenth.
            float sliderValue = (sectionCount - 2) / 10.0f;
            String sectionCountText = a.a_2.X(R.string.integer, formatArgs, composer);
            boolean singleStep = ((Boolean) boolState.getValue()).booleanValue();
            // The slider step is 1/10 = 0.1 when symmetric, which is one section per step.
            // Otherwise it is 2/10 = 0.2, so the count moves by two, for example from 4 to 6.
            int step = singleStep ? 1 : 2;
            r_2 padding2 = androidx.compose.foundation.layout.a_2.i(modifier, 8, 4);
            composer.U(-1995786003);
            // The bitwise | instead of || makes both composer checks run every time.
            boolean sectionsChanged = composer.f(boolState) | composer.h(eventSink);
            Object sectionsSlot = composer.K();
            // Both branches make colorState the symmetry state, which the first switch reads again
            // below.
            if (!sectionsChanged && sectionsSlot != policy) {
                colorState = boolState;
            } else {
                colorState = boolState;
                Function1 callback = (Function1) (Object) new EditorValueCallback(eventSink, colorState, sectionsWhenSymmetric, sectionsWhenAsymmetric, 0);
                sectionsSlot = callback;
                composer.e0(sectionsSlot);
            }
            Function1 onSectionsChange = (Function1) sectionsSlot;
            composer.p(false);
            // Example: 8 sections in symmetric mode gives a slider value of 0.6, a step of 0.1 and
            // the text built from the integer 8.
            J1_2.J(sliderValue, padding2, onSectionsChange, sectionsLabel, sectionCountText, ((float) step) / 10, null, composer, 48, 64);
            V0_2.g(null, 0.0f, 0, composer, 0);
            // The row holding the two switches; both use X_2.a(modifier, 0.5f) with 8 by 4
            // padding.
            r_2 fillMax = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.a);
            W_2 rowMeasurePolicy = U.a(k.a, n0.b_2.k, composer, 48);
            int rowKeyHash = composer.P;
            f0_2 rowLocalMap = composer.m();
            r_2 materializedModifier2 = (n0.r_2) ComposedModifierKt.materializeModifier(composer, fillMax);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            a0.d_2.S(setMeasurePolicy, composer, rowMeasurePolicy);
            a0.d_2.S(setLocalMap, composer, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                n2.h.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            a0.d_2.S(setModifier, composer, materializedModifier2);
            String rotationalLabel = a.a_2.W(R.string.switch_label_rotational, composer);
            // The checked value comes from the symmetry state held in colorState, not from
            // rotationalEnabled, which only feeds the lock button.
            boolean rotationalChecked = ((Boolean) colorState.getValue()).booleanValue();
            r_2 rotationalPadding = androidx.compose.foundation.layout.a_2.i(X_2.a(modifier, 0.5f), 8, 4);
            composer.U(191924676);
            boolean rotationalChanged = composer.h(eventSink);
            Object rotationalSlot = composer.K();
            // Rebuilt when the handler check is true or the slot is empty; this switch uses
            // ToolSettingCallback kind 0 and the clip switch below uses kind 1.
            if (rotationalChanged || rotationalSlot == policy) {
                rotationalSlot = new ToolSettingCallback(eventSink, kind);
                composer.e0(rotationalSlot);
            }
            Function1 onRotationalChange = (Function1) rotationalSlot;
            composer.p(false);
            d2_2.I(rotationalLabel, rotationalChecked, rotationalPadding, onRotationalChange, composer, 0);
            V0_2.k(androidx.compose.foundation.layout.c_2.c(modifier, 48), 0.0f, 0, composer, 6);
            String clipLabel = a.a_2.W(R.string.switch_label_clip, composer);
            // The clip switch's checked value comes from clipEnabled, while its callback captures
            // only the handler.
            boolean clipChecked = ((Boolean) this.clipEnabled.getValue()).booleanValue();
            r_2 clipPadding = androidx.compose.foundation.layout.a_2.i(X_2.a(modifier, 0.5f), 8, 4);
            composer.U(191941502);
            boolean clipChanged = composer.h(eventSink);
            Object clipSlot = composer.K();
            if (clipChanged || clipSlot == policy) {
                clipSlot = new ToolSettingCallback(eventSink, 1);
                composer.e0(clipSlot);
            }
            Function1 onClipChange = (Function1) clipSlot;
            composer.p(false);
            d2_2.I(clipLabel, clipChecked, clipPadding, onClipChange, composer, 0);
            // Closes the switch row's node, pairing with the row's Y() call above.
            composer.p(true);
            V0_2.g(null, 0.0f, 0, composer, 0);
        }
        // Closes the group opened with key -1995804661, whether or not the sliders were drawn, so
        // the slot layout stays consistent.
        composer.p(false);
        f_2 horizontalArrangement = k.g;
        r_2 outerPadding = androidx.compose.foundation.layout.a_2.h(modifier, width);
        // When expanded, outerPadding is chained with c_2.a; when collapsed, it is wrapped by
        // c_2.q instead, so the bottom row's sizing follows the flag.
        r_2 rowMaxWidth = ((Boolean) expanded.getValue()).booleanValue() ? outerPadding.g(androidx.compose.foundation.layout.c_2.a) : androidx.compose.foundation.layout.c_2.q(outerPadding);

        W_2 bottomRowPolicy = U.a(horizontalArrangement, n0.b_2.j, composer, 6);
        int bottomKeyHash = composer.P;
        f0_2 bottomLocalMap = composer.m();
        r_2 materializedRowModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, rowMaxWidth);
        composer.Y();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.h0();
        }
        a0.d_2.S(setMeasurePolicy, composer, bottomRowPolicy);
        a0.d_2.S(setLocalMap, composer, bottomLocalMap);
        if (composer.O || !Intrinsics.areEqual(composer.K(), bottomKeyHash)) {
            n2.h.m(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
        }
        a0.d_2.S(setModifier, composer, materializedRowModifier);
        composer.U(191966545);
        Object pickerSlot = composer.K();
        // The picker flag is kept in a slot the same way as expanded and also starts false.
        if (pickerSlot == policy) {
            pickerSlot = a0.d_2.L(Boolean.FALSE, statePolicy);
            composer.e0(pickerSlot);
        }
        MutableState colorPickerVisible = (MutableState) pickerSlot;
        composer.p(false);
        A0.f_2 settingsIcon = com.bumptech.glide.d_2.Q();
        composer.U(191972079);
        Object settingsSlot = composer.K();
        if (settingsSlot == policy) {
            // StateToggle kind 1 acts on the same expanded flag as the top toggle, and this
            // button's pressed value is that flag.
            settingsSlot = new StateToggle(expanded, 1);
            composer.e0(settingsSlot);
        }
        Function0 openSettings = (Function0) settingsSlot;
        composer.p(false);
        com.bumptech.glide.d_2.d(settingsIcon, openSettings, null, ((Boolean) expanded.getValue()).booleanValue(), false, composer, 48, 20);

        State rotationalEnabled = this.rotationalEnabled;
        boolean locked = ((Boolean) rotationalEnabled.getValue()).booleanValue();
        // The lock icon is used while rotationalEnabled is true, and the unlock icon otherwise.
        A0.f_2 lockIcon = locked ? SketchbookUtils.getLockIcon() : BrushSetRepository.getUnlockIcon();
        composer.U(191983775);
        boolean lockChanged = composer.h(eventSink) | composer.f(rotationalEnabled);
        Object lockSlot = composer.K();
        if (lockChanged || lockSlot == policy) {
            // With rotationalEnabled true, pressing this button logs setSymmetryLocked with false.
            lockSlot = new SettingToggleAction(eventSink, rotationalEnabled, kind);
            composer.e0(lockSlot);
        }
        Function0 toggleLock = (Function0) lockSlot;
        composer.p(false);
        com.bumptech.glide.d_2.d(lockIcon, toggleLock, null, ((Boolean) rotationalEnabled.getValue()).booleanValue(), false, composer, kind, 20);
        composer.U(191989089);
        boolean showColorButton = ((Boolean) expanded.getValue()).booleanValue();
        Z_2 strokeSize = this.strokeSize;
        if (showColorButton) {
            // The color button exists only while expanded, and strokeSize's int is turned into a
            // long color by N_2.c.
            long color = N_2.c(strokeSize.g());
            composer.U(191992985);
            Object colorButtonSlot = composer.K();
            if (colorButtonSlot == policy) {
                // StateToggle kind 2 over colorPickerVisible, so this button opens the picker
                // composed at the end.
                colorButtonSlot = new StateToggle(colorPickerVisible, 2);
                composer.e0(colorButtonSlot);
            }
            Function0 openColorPicker = (Function0) colorButtonSlot;
            composer.p(false);
            AppUtils.colorButton(color, (T9.a_2) openColorPicker, null, composer, 48);
        }
        composer.p(false);
        composer.U(192000027);
        // Rebuilt whenever the handler or symmetrySnapEnabled check is true, which keeps the
        // captured state current.
        boolean snapChanged = composer.h(eventSink) | composer.f(this.symmetrySnapEnabled);
        Object snapSlot = composer.K();
        if (snapChanged || snapSlot == policy) {
            snapSlot = new SettingToggleAction(eventSink, this.symmetrySnapEnabled, 1);
            composer.e0(snapSlot);
        }
        Function0 toggleSnap = (Function0) snapSlot;
        composer.p(false);
        com.bumptech.glide.d_2.f(toggleSnap, null, ((Boolean) this.symmetrySnapEnabled.getValue()).booleanValue(), false, composer, 6);
        State gridSnapEnabled = this.gridSnapEnabled;
        // The visible icon shows while gridSnapEnabled is true and the hidden icon otherwise;
        // pressing the button sends kind 2 with the inverse value.
        A0.f_2 gridSnapIcon = ((Boolean) gridSnapEnabled.getValue()).booleanValue() ? BrushSetRepository.getVisibleIcon() : VisibilityIcons.getHiddenIcon();
        composer.U(192012417);
        boolean visibilityChanged = composer.h(eventSink) | composer.f(gridSnapEnabled);
        Object visibilitySlot = composer.K();
        if (visibilityChanged || visibilitySlot == policy) {
            visibilitySlot = new SettingToggleAction(eventSink, gridSnapEnabled, 2);
            composer.e0(visibilitySlot);
        }
        Function0 toggleVisibility = (Function0) visibilitySlot;
        composer.p(false);
        com.bumptech.glide.d_2.d(gridSnapIcon, toggleVisibility, null, ((Boolean) gridSnapEnabled.getValue()).booleanValue(), false, composer, 0, 20);
        A0.f_2 closeIcon = SharedUtils.getCloseIcon();
        composer.U(192020456);
        boolean closeChanged = composer.h(eventSink);
        Object closeSlot = composer.K();
        if (closeChanged || closeSlot == policy) {
            // ToggleSettingAction kind 0 gets the handler and the expanded state, and the close
            // button's pressed value is always false.
            Function0 closeAction = (Function0) (Object) new ToggleSettingAction(
                    eventSink,
                    (uistate.MutableValue) expanded,
                    kind
            );
            closeSlot = closeAction;
            composer.e0(closeSlot);
        }
        Function0 onClose = (Function0) closeSlot;
        composer.p(false);
        com.bumptech.glide.d_2.d(closeIcon, onClose, null, false, false, composer, 0, 28);
        composer.U(192029262);
        // The picker and its slots are composed only while colorPickerVisible is true.
        if (((Boolean) colorPickerVisible.getValue()).booleanValue()) {
            // A fresh holder each pass starts from the remembered color. FloatValueSetter
            // overwrites it on each pick, and EditorActionThunk receives the same holder.
            IntRef pickedColor = new IntRef();
            composer.U(192035869);
            Object colorSlot = composer.K();
            if (colorSlot == policy) {
                // The starting color is read from strokeSize only when the slot holds a0.l.a, and
                // the stored number is reused otherwise.
                colorSlot = strokeSize.g();
                composer.e0(colorSlot);
            }
            int initialColor = ((Number) colorSlot).intValue();
            composer.p(false);
            pickedColor.element = initialColor;
            // The picker receives the holder's color as its start, EditorActionThunk kind 0 with
            // the handler, holder, strokeSize and picker flag, and FloatValueSetter kind 0 writing
            // into the same holder.
            com.bumptech.glide.c_2.b(N_2.c(pickedColor.element), new EditorActionThunk(
                    eventSink,
                    pickedColor,
                    (app.sessions.coroutines.IntState) strokeSize,
                    (app.sessions.coroutines.AnimatableState) colorPickerVisible,
                    0
            ), new FloatValueSetter(pickedColor, 0), true, null, composer, 3072, 48);
        }
        // These three close the picker group, then the bottom row node, then the outer column
        // node, in reverse of the order they were started.
        composer.p(false);
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
