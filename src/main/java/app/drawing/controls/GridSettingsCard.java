package app.drawing.controls;

import X.V0_2;

import E.U;
import E.W_2;

import app.sessions.coroutines.MutableState;
import app.sessions.coroutines.State;
import app.sessions.coroutines.O_2;
import app.sessions.coroutines.Z_2;
import app.sessions.coroutines.f0_2;

import app.ui.AppUtils;

import icons.BrushSetRepository;

import widgets.ExtensionUtils;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import drawing.environment.EnvironmentHandler;

/**
 * The grid options card: the grid-settings variant of app.drawings.ui.ComposeContentLambda (the
 * shrinker merged it with a gallery box and a dialog body) as a class of its own. The first setting
 * is the grid's lock, the second its snap, the third its visibility; the size and colour sliders
 * and the colour button show while the card is expanded.
 */
public final class GridSettingsCard implements T9.o_2 {
    public final EnvironmentHandler environmentHandler;
    public final Z_2 gridSize;
    public final Z_2 gridColor;
    public final State firstSetting;
    public final State secondSetting;
    public final State thirdSetting;

    public GridSettingsCard(EnvironmentHandler environmentHandler, Z_2 gridSize, Z_2 gridColor, State firstSetting, State secondSetting, State thirdSetting) {
        this.environmentHandler = environmentHandler;
        this.gridSize = gridSize;
        this.gridColor = gridColor;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.thirdSetting = thirdSetting;
    }

    @Override // T9.o_2
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
                O_2 policy = O_2.f;
                E.A_2 cardScope = (E.A_2) receiver;
                a0.p_2 composer = (a0.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                U9.k.g(cardScope, "$this$Card");
                // This uses the same skip rule as the dialog variant: the card body is skipped
                // only for (changed & 17) == 16 while the composer can skip.
                if ((changed & 17) != 16 || !composer.B()) {
                    n0.o_2 base = n0.o_2.b;
                    n0.r_2 wrapped = androidx.compose.foundation.layout.c_2.o(base);
                    float padding = 3;
                    n0.r_2 columnModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.h(wrapped, padding));
                    EnvironmentHandler environmentHandler = this.environmentHandler;
                    Z_2 gridSize = this.gridSize;
                    Z_2 gridColor = this.gridColor;
                    State firstSetting = this.firstSetting;
                    State secondSetting = this.secondSetting;
                    State thirdSetting = this.thirdSetting;
                    E.z_2 columnPolicy = E.x_2.a(E.k.c, n0.b_2.m, composer, 0);
                    int keyHash = composer.P;
                    f0_2 locals = composer.m();
                    n0.r_2 materializedColumn = n0.a_2.c(composer, columnModifier);
                    M0.j_2.Co.getClass();
                    M0.n_2 constructor = M0.i_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    M0.h setMeasurePolicy = M0.i_2.f;
                    a0.d_2.S(setMeasurePolicy, composer, columnPolicy);
                    M0.h setLocals = M0.i_2.e;
                    a0.d_2.S(setLocals, composer, locals);
                    M0.h setKeyHash = M0.i_2.i;
                    if (composer.O || !U9.k.b(composer.K(), keyHash)) {
                        n2.h.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    M0.h setModifier = M0.i_2.c;
                    a0.d_2.S(setModifier, composer, materializedColumn);
                    // Each U(key) … p(false) pair is a group in the composer. The keys must stay
                    // unique per call site and must not be reordered, or remembered values attach
                    // to the wrong place after an update.
                    composer.U(-895030413);
                    // A slot read equal to the empty marker means nothing is stored yet. The state
                    // is created once with false and written back, so it survives recompositions.
                    Object expandedRemembered = composer.K();
                    O_2 empty = a0.l.a;
                    if (expandedRemembered == empty) {
                        expandedRemembered = a0.d_2.L(Boolean.FALSE, policy);
                        composer.e0(expandedRemembered);
                    }
                    MutableState settingsExpanded = (MutableState) expandedRemembered;
                    composer.p(false);
                    boolean expanded = (Boolean) settingsExpanded.getValue();
                    composer.U(-895027323);
                    Object backRemembered = composer.K();
                    if (backRemembered == empty) {
                        // The back callback captures only the remembered state, so it is created
                        // once and never refreshed.
                        backRemembered = new StateToggle(settingsExpanded, 0);
                        composer.e0(backRemembered);
                    }
                    T9.a_2 onBack = (T9.a_2) backRemembered;
                    composer.p(false);
                    ExtensionUtils.ExpandToggle(expanded, onBack, composer, 48, 0);
                    // Wrapping the conditional sliders in their own group keeps the slots after it
                    // at the same position whether or not the sliders are shown.
                    composer.U(-895023313);
                    if ((Boolean) settingsExpanded.getValue()) {
                        String sizeLabel = a.a_2.W(R.string.slider_label_grid_size, composer);
                        // Grid size is mapped linearly onto 0..1 over the range 4..256. For
                        // example, 4 gives 0, 130 gives 0.5 and 256 gives 1. Changing the offset 4
                        // or the span 252 here means changing the slider's value handler to match.
                        float sizeOffset = gridSize.g() - 4;
                        float sizeRange = 252;
                        float sizeFraction = sizeOffset / sizeRange;
                        String sizeText = a.a_2.X(R.string.value_pixels, new Object[]{gridSize.g()}, composer);
                        // A step of 1/252 gives exactly one slider step per pixel of grid size
                        // across the 4..256 range.
                        float sizeStep = 1.0f / sizeRange;
                        float sliderPadding = 8;
                        n0.r_2 sizeSliderModifier = androidx.compose.foundation.layout.a_2.l(base, sliderPadding, sliderPadding, sliderPadding, 0.0f, 8);
                        composer.U(-895012203);
                        // The non-short-circuit | is deliberate. Each changed check records its
                        // input in the composer's slots, so every check must run on every pass.
                        // With || a later check could be skipped and the stored values would fall
                        // out of step.
                        boolean sizeInputsChanged = composer.h(environmentHandler) | composer.f(gridSize);
                        Object sizeChangeRemembered = composer.K();
                        if (sizeInputsChanged || sizeChangeRemembered == empty) {
                            sizeChangeRemembered = new GridCardAction(environmentHandler, gridSize, null, 0);
                            composer.e0(sizeChangeRemembered);
                        }
                        T9.k onSizeChange = (T9.k) sizeChangeRemembered;
                        composer.p(false);
                        composer.U(-895000736);
                        boolean sizeHandlerChanged = composer.h(environmentHandler);
                        Object sizeFinishRemembered = composer.K();
                        if (sizeHandlerChanged || sizeFinishRemembered == empty) {
                            sizeFinishRemembered = new GridCardAction(environmentHandler, gridSize, null, 2);
                            composer.e0(sizeFinishRemembered);
                        }
                        T9.a_2 onSizeFinished = (T9.a_2) sizeFinishRemembered;
                        composer.p(false);
                        J1_2.J(sizeFraction, sizeSliderModifier, onSizeChange, sizeLabel, sizeText, sizeStep, onSizeFinished, composer, 196656, 0);
                        V0_2.g(null, 0.0f, 0L, composer, 0);
                        Object[] opacityArgs = new Object[1];
                        // Opacity is the alpha of the grid color as 0..1. The text shows it as a
                        // percentage, so an alpha of 0.5 displays from 50.
                        float opacity = android.graphics.Color.alpha(gridColor.g()) / 255f;
                        String opacityLabel = a.a_2.W(R.string.grid_opacity, composer);
                        opacityArgs[0] = X9.b_2.h0(100 * opacity);
                        String opacityText = a.a_2.X(R.string.percentage_placeholder, opacityArgs, composer);
                        n0.r_2 opacitySliderModifier = androidx.compose.foundation.layout.a_2.l(base, sliderPadding, sliderPadding, sliderPadding, 0.0f, 8);
                        composer.U(-894977868);
                        boolean opacityInputsChanged = composer.f(gridColor) | composer.h(environmentHandler);
                        Object opacityChangeRemembered = composer.K();
                        if (opacityInputsChanged || opacityChangeRemembered == empty) {
                            opacityChangeRemembered = new GridCardAction(environmentHandler, gridColor, null, 1);
                            composer.e0(opacityChangeRemembered);
                        }
                        T9.k onOpacityChange = (T9.k) opacityChangeRemembered;
                        composer.p(false);
                        composer.U(-894968415);
                        boolean opacityHandlerChanged = composer.h(environmentHandler);
                        Object opacityFinishRemembered = composer.K();
                        if (opacityHandlerChanged || opacityFinishRemembered == empty) {
                            opacityFinishRemembered = new GridCardAction(environmentHandler, gridColor, null, 3);
                            composer.e0(opacityFinishRemembered);
                        }
                        T9.a_2 onOpacityFinished = (T9.a_2) opacityFinishRemembered;
                        composer.p(false);
                        // The opacity slider passes a different default mask than the size slider,
                        // so the 0.0f in the step position is not passed the same way as sizeStep
                        // above.
                        J1_2.J(opacity, opacitySliderModifier, onOpacityChange, opacityLabel, opacityText, 0.0f, onOpacityFinished, composer, 48, 32);
                        V0_2.g(null, 0.0f, 0L, composer, 0);
                    }
                    // This closes the group opened before the expanded-only sliders.
                    composer.p(false);
                    E.f_2 arrangement = E.k.g;
                    n0.r_2 rowPadding = androidx.compose.foundation.layout.a_2.h(base, padding);
                    // The row is read from the same expanded state as the sliders above. When
                    // expanded it takes the full width; otherwise it uses a different sizing of
                    // the padded row.
                    n0.r_2 rowModifier = ((Boolean) settingsExpanded.getValue()).booleanValue()
                            ? rowPadding.g(androidx.compose.foundation.layout.c_2.a)
                            : androidx.compose.foundation.layout.c_2.q(rowPadding);
                    W_2 rowPolicy = U.a(arrangement, n0.b_2.j, composer, 6);
                    int rowKeyHash = composer.P;
                    f0_2 rowLocals = composer.m();
                    n0.r_2 materializedRow = n0.a_2.c(composer, rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    a0.d_2.S(setMeasurePolicy, composer, rowPolicy);
                    a0.d_2.S(setLocals, composer, rowLocals);
                    if (composer.O || !U9.k.b(composer.K(), rowKeyHash)) {
                        n2.h.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    a0.d_2.S(setModifier, composer, materializedRow);
                    composer.U(-1293829862);
                    Object pickerRemembered = composer.K();
                    if (pickerRemembered == empty) {
                        pickerRemembered = a0.d_2.L(Boolean.FALSE, policy);
                        composer.e0(pickerRemembered);
                    }
                    MutableState colorPickerVisible = (MutableState) pickerRemembered;
                    composer.p(false);
                    A0.f_2 expandIcon = com.bumptech.glide.d_2.Q();
                    composer.U(-1293824272);
                    boolean expandHandlerChanged = composer.h(environmentHandler);
                    Object expandRemembered = composer.K();
                    MutableState expandedState;
                    // Both branches leave expandedState referring to settingsExpanded. Only the
                    // callback is rebuilt, and only when the handler instance changes or no
                    // callback is stored yet.
                    if (!expandHandlerChanged && expandRemembered != empty) {
                        expandedState = settingsExpanded;
                    } else {
                        expandRemembered = new StateToggle(expandedState = settingsExpanded, 1);
                        composer.e0(expandRemembered);
                    }
                    T9.a_2 onExpandClick = (T9.a_2) expandRemembered;
                    composer.p(false);
                    com.bumptech.glide.d_2.d(expandIcon, onExpandClick, null, (Boolean) expandedState.getValue(), false, composer, 0, 20);
                    Boolean firstState = (Boolean) firstSetting.getValue();
                    // Setting values are unboxed after this non-null check, so a null setting
                    // value throws here instead of failing later. The value is read again below
                    // for the selected flag.
                    U9.k.d(firstState);
                    A0.f_2 firstIcon = firstState.booleanValue() ? l4.a_2.K() : s3.a_2.z();
                    composer.U(-1293810844);
                    boolean firstInputsChanged = composer.h(environmentHandler) | composer.f(firstSetting);
                    Object firstRemembered = composer.K();
                    if (firstInputsChanged || firstRemembered == empty) {
                        firstRemembered = new SettingToggleAction(environmentHandler, firstSetting, 5);
                        composer.e0(firstRemembered);
                    }
                    T9.a_2 onFirstClick = (T9.a_2) firstRemembered;
                    composer.p(false);
                    Boolean firstSelected = (Boolean) firstSetting.getValue();
                    U9.k.d(firstSelected);
                    com.bumptech.glide.d_2.d(firstIcon, onFirstClick, null, firstSelected, false, composer, 0, 20);
                    composer.U(-1293805654);
                    // The color button appears only while expanded. Its click callback captures
                    // just the picker-visibility state, so it is remembered without keys.
                    if ((Boolean) expandedState.getValue()) {
                        long color = u0.N_2.c(gridColor.g());
                        composer.U(-1293801758);
                        Object colorClickRemembered = composer.K();
                        if (colorClickRemembered == empty) {
                            colorClickRemembered = new StateToggle(colorPickerVisible, 2);
                            composer.e0(colorClickRemembered);
                        }
                        T9.a_2 onColorClick = (T9.a_2) colorClickRemembered;
                        composer.p(false);
                        AppUtils.colorButton(color, onColorClick, null, (app.sessions.coroutines.p_2) composer, 48);
                    }
                    composer.p(false);
                    composer.U(-1293794720);
                    boolean secondInputsChanged = composer.h(environmentHandler) | composer.f(secondSetting);
                    Object secondRemembered = composer.K();
                    if (secondInputsChanged || secondRemembered == empty) {
                        secondRemembered = new SettingToggleAction(environmentHandler, secondSetting, 3);
                        composer.e0(secondRemembered);
                    }
                    T9.a_2 onSecondClick = (T9.a_2) secondRemembered;
                    composer.p(false);
                    Boolean secondSelected = (Boolean) secondSetting.getValue();
                    U9.k.d(secondSelected);
                    com.bumptech.glide.d_2.f(onSecondClick, null, secondSelected, false, composer, 6);
                    Boolean thirdState = (Boolean) thirdSetting.getValue();
                    U9.k.d(thirdState);
                    A0.f_2 thirdIcon = thirdState.booleanValue() ? s3.a_2.B() : z4.a_2.B();
                    composer.U(-1293782455);
                    boolean thirdInputsChanged = composer.h(environmentHandler) | composer.f(thirdSetting);
                    Object thirdRemembered = composer.K();
                    if (thirdInputsChanged || thirdRemembered == empty) {
                        thirdRemembered = new SettingToggleAction(environmentHandler, thirdSetting, 4);
                        composer.e0(thirdRemembered);
                    }
                    T9.a_2 onThirdClick = (T9.a_2) thirdRemembered;
                    composer.p(false);
                    Boolean thirdSelected = (Boolean) thirdSetting.getValue();
                    U9.k.d(thirdSelected);
                    com.bumptech.glide.d_2.d(thirdIcon, onThirdClick, null, thirdSelected, false, composer, 0, 20);
                    A0.f_2 lastIcon = BrushSetRepository.getCloseIcon();
                    composer.U(-1293774451);
                    boolean lastHandlerChanged = composer.h(environmentHandler);
                    Object lastRemembered = composer.K();
                    if (lastHandlerChanged || lastRemembered == empty) {
                        lastRemembered = new CloseAction(environmentHandler, expandedState, 1);
                        composer.e0(lastRemembered);
                    }
                    T9.a_2 onLastClick = (T9.a_2) lastRemembered;
                    composer.p(false);
                    com.bumptech.glide.d_2.d(lastIcon, onLastClick, null, false, false, composer, 0, 28);
                    composer.U(-1293765857);
                    if ((Boolean) colorPickerVisible.getValue()) {
                        int currentColor = gridColor.g();
                        composer.U(-1293764480);
                        // The picked color is a separate state seeded from the grid color. It is
                        // recreated whenever the current grid color changes, which drops any
                        // unconfirmed pick.
                        boolean currentColorChanged = composer.d(currentColor);
                        Object pickedRemembered = composer.K();
                        if (currentColorChanged || pickedRemembered == empty) {
                            pickedRemembered = a0.d_2.K(gridColor.g());
                            composer.e0(pickedRemembered);
                        }
                        Z_2 pickedColor = (Z_2) pickedRemembered;
                        composer.p(false);
                        long pickedValue = u0.N_2.c(pickedColor.g());
                        composer.U(-1293758258);
                        // The confirm callback is rebuilt when the handler, the picked state or
                        // the grid color state changes. It receives the visibility state as well.
                        boolean confirmInputsChanged = composer.h(environmentHandler) | composer.f(pickedColor) | composer.f(gridColor);
                        Object confirmRemembered = composer.K();
                        if (confirmInputsChanged || confirmRemembered == empty) {
                            confirmRemembered = new EditorActionThunk(environmentHandler, (app.sessions.coroutines.IntState) pickedColor, (app.sessions.coroutines.IntState) gridColor, (app.sessions.coroutines.AnimatableState) colorPickerVisible);
                            composer.e0(confirmRemembered);
                        }
                        T9.a_2 onColorConfirm = (T9.a_2) confirmRemembered;
                        composer.p(false);
                        composer.U(-1293749017);
                        boolean pickedChanged = composer.f(pickedColor);
                        Object colorChangeRemembered = composer.K();
                        if (pickedChanged || colorChangeRemembered == empty) {
                            colorChangeRemembered = new GridCardAction(environmentHandler, pickedColor, null, 5);
                            composer.e0(colorChangeRemembered);
                        }
                        T9.k onColorChange = (T9.k) colorChangeRemembered;
                        composer.p(false);
                        com.bumptech.glide.c_2.b(pickedValue, onColorConfirm, onColorChange, true, null, composer, 3072, 48);
                    }
                    // This closes the picker group. The next two p(true) calls close the row node
                    // and then the column node, in that order.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return E9.A_2.a;
    }
}
