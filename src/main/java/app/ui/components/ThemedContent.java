/*
 * Supplies one of two composable bodies, chosen by kind. Kind 0 wraps a TintedIconContent in a
 * Card and hands it the enabled flag, onChange, the stored Action0 and the color. Kind 1 draws a
 * 120-wide text field bound to a MutableState string: edits go through a remembered StateUpdater,
 * and keyboard actions go through a remembered handler that also receives the focus manager,
 * enabled, onChange and color. Each constructor fixes kind.
 */
package app.ui.components;

import layout.SizeKt;

import core.Unit;

import L.P_2;
import L.Q_2;

import platform.CompositionLocals;

import material2.Colors;
import material2.ColorsKt;
import material2.TextFieldKt;
import material2.TextStyles;

import textstyle.TextStyle;

import material.CardKt;

import app.sessions.coroutines.ComposerDefaults;
import app.sessions.coroutines.EmptySlot;
import app.sessions.coroutines.MutableState;

import com.google.android.gms.internal.measurement.ToolbarHelpers;

import app.sessions.coroutines.Composer;
import app.ui.editor.StateUpdater;
import colorpicker.ColorPickerDialogKtKeyboardActionHandler;
import focus.FocusManager;
import font.FontWeight;
import functions.Action0;
import functions.Function1;
import functions.Function2;
import lambdas.ComposableLambdas;
import ui.Modifier;
import ui.ModifierCompanion;

public final class ThemedContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function1 onChange;
    public final long color;
    /**
     * Cast to Action0 in kind 0 and to MutableState in kind 1, so it must match the constructor
     * that set kind.
     */
    public final Object value;

    public ThemedContent(boolean enabled, Function1 onChange, Action0 value, long color) {
        this.kind = 0;
        this.enabled = enabled;
        this.onChange = onChange;
        this.value = value;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The card body is remembered under a fixed key, so recomposition reuses one
                    // composable lambda slot for it.
                    CardKt.Card(null, null, null, null, ComposableLambdas.rememberComposableLambda(1109311062, new TintedIconContent(enabled, onChange, (Action0) value, color), $composer), $composer, 196608, 31);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) p1;
                int i = ((Number) p2).intValue();
                MutableState v = (MutableState) value;
                if ((i & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    FocusManager focusManager = (FocusManager) $composer2.consume(CompositionLocals.LocalFocusManager);
                    String str = (String) v.getValue();
                    Q_2 keyboardOptions = new Q_2(1, 7, 112);
                    // Each remember block sits in its own replace group so its slot stays aligned
                    // across recompositions.
                    $composer2.startReplaceGroup(-1553977427);
                    // The handler is rebuilt when any of these five inputs changed, or on first
                    // composition when the slot is Empty. Otherwise the stored handler is reused.
                    // For example, a change to color alone forces a new handler.
                    boolean dirty = $composer2.changedInstance(focusManager) | $composer2.changed(enabled) | $composer2.changed(v) | $composer2.changed(onChange) | $composer2.changed(color);
                    MutableState state = (MutableState) value;
                    Object sameKeyDat = $composer2.rememberedValue();
                    Object empty = ComposerDefaults.Empty;
                    if (dirty || sameKeyDat == empty) {
                        // These locals copy the fields so that the new handler captures their
                        // values at this composition.
                        boolean enabled = this.enabled;
                        Function1 onTextChanged = onChange;
                        long color = this.color;
                        ColorPickerDialogKtKeyboardActionHandler keyboardActionHandler = new ColorPickerDialogKtKeyboardActionHandler((s0.g_2) focusManager, enabled, onTextChanged, color, (app.sessions.coroutines.V) state);
                        $composer2.updateRememberedValue(keyboardActionHandler);
                        sameKeyDat = keyboardActionHandler;
                    }
                    Function1 function1 = (Function1) sameKeyDat;
                    $composer2.end(false);
                    P_2 keyboardActions = new P_2(function1, 62);
                    TextStyle baseStyle = (TextStyle) $composer2.consume(TextStyles.LocalTextStyle);
                    // 16 sp is combined with the theme's text color and a fixed weight into a copy
                    // of the ambient text style.
                    long fontSize = ToolbarHelpers.sp(16);
                    TextStyle textStyle = TextStyle.copy(baseStyle, ((Colors) $composer2.consume(ColorsKt.LocalColors)).textColor(), fontSize, null, FontWeight.TextFieldWeight, 0L, 0L, null, null,
                            16777180);
                    Modifier modifier = SizeKt.width(ModifierCompanion.INSTANCE, 120);
                    // isError is true exactly when d_2.u returns null for the current text.
                    boolean isError = com.bumptech.glide.d_2.u((String) v.getValue()) == null;
                    $composer2.startReplaceGroup(-1553989055);
                    // The check is on the state holder v, not on the text it holds.
                    boolean stateChanged = $composer2.changed(v);
                    Object sameKeyDat2 = $composer2.rememberedValue();
                    if (stateChanged || sameKeyDat2 == empty) {
                        sameKeyDat2 = new StateUpdater((app.sessions.coroutines.V) v, 8);
                        $composer2.updateRememberedValue(sameKeyDat2);
                    }
                    Function1 onValueChange = (Function1) sameKeyDat2;
                    $composer2.end(false);
                    // The field shows the text read from v during this composition, together with
                    // the remembered handlers built above.
                    TextFieldKt.TextField(str, onValueChange, modifier, false, textStyle, isError, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, $composer2, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ThemedContent(boolean enabled, MutableState value, Function1 onChange, long color) {
        this.kind = 1;
        this.enabled = enabled;
        this.value = value;
        this.onChange = onChange;
        this.color = color;
    }
}
