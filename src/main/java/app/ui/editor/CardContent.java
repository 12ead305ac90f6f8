/*
 * Builds the body of a card in one of three forms chosen by kind: a text field with a dismiss and
 * a confirm button, a list of export formats with dialog buttons, or a list of blend mode items.
 * Kinds 0 and 1 emit a column layout node by hand. They set its measure policy, composition
 * locals, key hash and modifier before emitting children, then close it with end(true). Every
 * click or change handler is cached in the composer's remembered slots and rebuilt only when a
 * value it is keyed on changes or the slot is still empty. Confirm handlers hand the state's value
 * to onChange through ValueForwarder, and text edits reach the state through StateUpdater.
 */
package app.ui.editor;

import actions.SelectionAction;

import layout.FillElement;

import app.sessions.coroutines.AnimatableState;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import app.sessions.coroutines.CompositionLocalMap;
import app.sessions.coroutines.Updater;

import checks.Intrinsics;

import collections.ListsKt;

import com.dalnono.lantalio.gallery.model.ExportFormat;
import com.dalnono.sketchbook.R;

import core.Unit;

import enums.EnumEntriesList;

import extensions.ExtensionUtils;

import focus.FocusManager;

import functions.Action0;
import functions.Content3;
import functions.Function1;

import helpers.KeyHashes;

import java.util.Collection;
import java.util.List;

import keyboard.KeyboardActions;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.Spacers;

import material.MaterialComponents;
import material.TextFields;
import material.Texts;
import material.Typography;
import material.TypographyLocals;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import app.sketch.editor.BlendMode;
import app.sketch.editor.BlendModeUi;

import paint.PaintClickAction;

import platform.CompositionLocals;

import res.StringResources;

import text.StringsKt;

import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Card contents: a text field with dismiss and confirm buttons, the export format
 * picker, or a list of paint options.
 */
public final class CardContent implements Content3 {
    /**
     * Selects the body in invoke: 0 is the text field form, 1 the export format picker, and any
     * other value the blend mode list.
     */
    public final int kind;
    /**
     * Receives the confirmed result: the trimmed text for kind 0 and the selected ExportFormat for
     * kind 1. In the list form it is captured with each BlendMode in a PaintClickAction.
     */
    public final Function1 onChange;
    /**
     * Holds the dismiss action for kinds 0 and 1. In the list form it is instead compared to each
     * BlendMode to mark the selected item, so its type depends on kind.
     */
    public final Object content;
    /**
     * Holds the text state or the selected format state for kinds 0 and 1, and the List of
     * BlendMode values to show in the list form. invoke casts it by kind, so a mismatched pairing
     * fails with a ClassCastException.
     */
    public final Object state;

    /**
     * Always builds the export format picker (kind 1); the default branch of ScreenContent uses
     * it.
     */
    public CardContent(Function1 onChange, Action0 actionText, AnimatableState state) {
        this.kind = 1;
        this.onChange = onChange;
        this.content = actionText;
        this.state = state;
    }

    /**
     * Called by the card with its ColumnScope receiver, the Composer and the changed flags. Each
     * branch checks that the receiver is non-null and returns Unit.
     */
    @Override
    public final Object invoke(Object v, Object v1, Object v2) {
        switch (this.kind) {
            case 0: {
                ColumnScope card = (ColumnScope) v;
                Composer composer = (Composer) v1;
                int changed = ((Number) v2).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // When the changed flags show that nothing relevant changed and the composer
                // allows skipping, the whole body is skipped and the previous output stays in
                // place.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The focus manager is read from the composition locals so that the keyboard's
                    // done action can clear focus.
                    FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.localFocusManager);
                    AnimatableState textField = (AnimatableState) this.state;
                    Action0 actionText = (Action0) content;
                    // This starts the column node sequence: compute the policy and key hash, start
                    // a reusable node, create it on first composition or reuse it afterwards, then
                    // apply the setters. The two end(true) calls at the bottom close this column
                    // and the row.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposedModifier.materialize(composer, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    // inserting is true on first composition, so the node is created once and
                    // reused on each recomposition.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
                    Updater.set(setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a redundant update on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        KeyHashes.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, materialized);
                    // The field shows the state's current text. Edits are written back by the
                    // StateUpdater below, so the field redraws from the state.
                    String currentValue = (String) textField.getValue();
                    composer.startReplaceGroup(685449578);
                    // The focus-clearing action is rebuilt when the focus manager instance
                    // changes, so it always clears focus on the current manager.
                    boolean focusChanged = composer.changed(focusManager);
                    Object focusAction = composer.rememberedValue();
                    Object empty = ComposerKt.EMPTY;
                    if (focusChanged || focusAction == empty) {
                        focusAction = new FocusClearAction(focusManager, 0);
                        composer.updateRememberedValue(focusAction);
                    }
                    Function1 onDone = (Function1) focusAction;
                    composer.end(false);
                    // The remembered FocusClearAction becomes the keyboard's action handler.
                    KeyboardActions keyboardActions = new KeyboardActions(onDone, 62);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.startReplaceGroup(685439634);
                    // Created only when the slot is empty and keyed on nothing, so the handler
                    // keeps writing to the state captured on first composition.
                    Object valueChange = composer.rememberedValue();
                    if (valueChange == empty) {
                        valueChange = new StateUpdater((app.sessions.coroutines.V) textField, 0);
                        composer.updateRememberedValue(valueChange);
                    }
                    Function1 onValueChange = (Function1) valueChange;
                    composer.end(false);
                    // Typing goes through StateUpdater kind 0, which stores the new string in the
                    // state as typed; trimming happens only on confirm.
                    TextFields.textField(currentValue, onValueChange, fillMaxWidth, false, null, TextFieldDefaults.labelContent, null, null, keyboardActions, true, 0, 0, null, null, composer, 1573296);
                    float spacing = 12;
                    // The spacing value 12 goes into this spacer's modifier, and again into the
                    // spacer between the two buttons.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
                    // The button row repeats the node sequence used for the column and reuses the
                    // same factory and setters.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.top, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                    Modifier rowModifier = ComposedModifier.materialize(composer, fillMaxWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocalMap, composer, rowLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updater.set(setModifier, composer, rowModifier);
                    // The dismiss button runs the action held in content directly.
                    MaterialComponents.textButton(actionText, null, false, null, null, null, TextFieldDefaults.dismissContent, composer, 805306368, 510);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing));
                    composer.startReplaceGroup(429767412);
                    Function1 callback = this.onChange;
                    // The confirm action is rebuilt when the onChange instance changes. Both
                    // branches set currentState to the same text field state.
                    boolean callbackChanged = composer.changedInstance(callback);
                    Object confirm = composer.rememberedValue();
                    AnimatableState currentState;
                    if (!callbackChanged && confirm != empty) {
                        currentState = textField;
                    } else {
                        // When clicked, ValueForwarder kind 0 trims the state's text and passes it
                        // to onChange, so "  name " is confirmed as "name".
                        confirm = new ValueForwarder(callback, currentState = textField, 0);
                        composer.updateRememberedValue(confirm);
                    }
                    Action0 onConfirm = (Action0) confirm;
                    composer.end(false);
                    // The confirm button stays disabled while the text is blank
                    MaterialComponents.textButton(onConfirm, null, !StringsKt.isBlank((String) currentState.getValue()), null, null, null, TextFieldDefaults.confirmContent, composer, 805306368,
                            506);
                    // The first end(true) closes the row node and the second closes the column
                    // node.
                    composer.end(true);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope card = (ColumnScope) v;
                Composer composer = (Composer) v1;
                int changed = ((Number) v2).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // This is the same skip test as the text field form, inverted: the body runs
                // unless nothing relevant changed and skipping is allowed.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    float maxWidth = 360;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The card modifier is built through helper calls from the 360 width value,
                    // the fillMaxWidth element and a value of 12.
                    Modifier cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.n(modifier,
                            0.0F, maxWidth, 1).then(androidx.compose.foundation.layout.c_2.a)), 12);
                    Action0 actionText = (Action0) content;
                    AnimatableState selectedFormat = (AnimatableState) this.state;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, cardModifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    Updater.set(NodeSetters.setCompositionLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        KeyHashes.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                    }
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    // The title uses the theme's titleStyle, read from the typography composition
                    // local.
                    Texts.text(StringResources.string(R.string.dialog_title_export_format, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).titleStyle, composer, 0, 0, 65534);
                    float spacerHeight = 8;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacerHeight));
                    // One row is drawn per ExportFormat entry, in the order of the entries list.
                    Collection entries = ExportFormat.getEntries();
                    // The whole loop sits in one replace group, and each option adds its own
                    // nested groups for its action and its divider.
                    composer.startReplaceGroup(-1583576378);
                    int size = entries.size();
                    int index = 0;
                    Object empty;
                    while (true) {
                        // EMPTY is reloaded on each pass and kept after the loop, where it is used
                        // to test the confirm action's slot.
                        empty = ComposerKt.EMPTY;
                        if (index >= size) {
                            break;
                        }
                        EnumEntriesList options = (EnumEntriesList) entries;
                        ExportFormat currentOption = (ExportFormat) options.get(index);
                        // Compares by identity, which is sound for enum values, so exactly one row
                        // is marked whenever the state holds one of the entries.
                        boolean isSelected = (ExportFormat) selectedFormat.getValue() == currentOption;
                        composer.startReplaceGroup(-1583568878);
                        // The select action is keyed on the option it captures, so each row keeps
                        // its own remembered SelectionAction.
                        boolean optionChanged = composer.changedInstance(currentOption);
                        Object select = composer.rememberedValue();
                        AnimatableState current;
                        if (!optionChanged && select != empty) {
                            current = selectedFormat;
                        } else {
                            select = new SelectionAction(7, currentOption, current = selectedFormat);
                            composer.updateRememberedValue(select);
                        }
                        Action0 onSelect = (Action0) select;
                        composer.end(false);
                        // Each row gets its option, whether it is selected, and its select action.
                        // The shared state is passed into every SelectionAction.
                        ExtensionUtils.formatOption(currentOption, isSelected, onSelect, composer, 0);
                        composer.startReplaceGroup(-1583564926);
                        // Dividers go between options, not after the last one
                        if (index != ListsKt.lastIndex(options)) {
                            MaterialComponents.divider(null, 0.0F, 0L, composer, 0);
                        }
                        composer.end(false);
                        index++;
                        // Reassigns the same state object, so selectedFormat still refers to the
                        // picker state after the loop.
                        selectedFormat = current;
                    }
                    composer.end(false);
                    // A second spacer of the same height separates the list from the buttons.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacerHeight));
                    composer.startReplaceGroup(-1583557519);
                    Function1 callback = this.onChange;
                    boolean callbackChanged = composer.changedInstance(callback);
                    Object confirm = composer.rememberedValue();
                    // Rebuilt when onChange changes or the slot is empty. ValueForwarder kind 1
                    // reads the state at click time, so onChange receives the format chosen last.
                    if (callbackChanged || confirm == empty) {
                        confirm = new ValueForwarder(callback, selectedFormat, 1);
                        composer.updateRememberedValue(confirm);
                    }
                    Action0 onConfirm = (Action0) confirm;
                    composer.end(false);
                    // Confirm forwards the selected format, and the second button runs the dismiss
                    // action from content.
                    ExtensionUtils.dialogButtons(onConfirm, actionText, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope cardColumn = (ColumnScope) v;
                Composer composer = (Composer) v1;
                int changed = ((Number) v2).intValue();
                Intrinsics.checkNotNullParameter(cardColumn, "$this$CardColumn");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Iterates the list held in state, giving each BlendMode one item; an empty
                    // list emits nothing.
                    for (BlendMode currentBlendMode : (List<BlendMode>) this.state) {
                        // An identity comparison with content marks the current blend mode. If
                        // content matches none of them, no item is selected.
                        boolean selected = (BlendMode) content == currentBlendMode;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.startReplaceGroup(1658040004);
                        Function1 callback = this.onChange;
                        // The click handler is rebuilt when either the callback or this row's
                        // blend mode changes, so a row never keeps a handler built for another
                        // mode.
                        boolean inputsChanged = composer.changedInstance(callback) | composer.changedInstance(currentBlendMode);
                        Object click = composer.rememberedValue();
                        if (inputsChanged || click == ComposerKt.EMPTY) {
                            click = new PaintClickAction(0, callback, currentBlendMode);
                            composer.updateRememberedValue(click);
                        }
                        Action0 onClick = (Action0) click;
                        composer.end(false);
                        // Each item gets the shared fillMaxWidth element and its own remembered
                        // click handler.
                        BlendModeUi.blendModeItem(currentBlendMode, selected, fillMaxWidth, onClick, (a0.p_2) composer, 384);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor, used by ScreenContent's kind 0 with kind 0. Any kind other than 0 or 1
     * gives the blend mode list.
     */
    public CardContent(Object state, Object actionText, Function1 onChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = actionText;
        this.onChange = onChange;
    }
}
