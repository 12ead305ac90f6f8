/*
 * Wraps toggle-style editor commands in a NullaryFunction that shares one EnvironmentHandler and
 * one MutableValue holding a Boolean. Kinds 0, 3 and any other value use the state as a gate: a
 * true value is only reset to false, and a false value logs a disable message and sends an action
 * to the renderer. Kinds 1 and 2 send the negation of the state as the new bold or italic flag,
 * and kind 4 sends its action and then flips the state.
 */
package app.editor.actions;

import base.UnitValue;

import drawing.environment.EnvironmentHandler;

import app.drawing.RenderThreadHelpers;

import app.function.NullaryFunction;

import grid.GridColorItem;

import perspective.PerspectiveIds;

import app.editor.EditorStateSync;

import app.editor.EnvironmentActions;

import app.callbacks.TextEditingSupport;
import app.editor.ToggleActions;

import uistate.MutableValue;

public final class ToggleSettingAction implements NullaryFunction {
    public final int kind;
    public final EnvironmentHandler handler;
    public final MutableValue state;

    public ToggleSettingAction(EnvironmentHandler handler, MutableValue state, int i) {
        this.kind = i;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The grid and perspective actions are EnvironmentAction's kinds 3, 4 and 10; symmetry's close is EnvironmentActions 0.
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableValue state = this.state;
        EnvironmentHandler handler = this.handler;
        switch (kind) {
            case 0:
                // When the state is true, clearing it is the whole effect; symmetry is disabled on
                // the renderer only when the state is already false.
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    int key = EditorStateSync.handlerId;
                    handler.log("disableSymmetry");
                    RenderThreadHelpers.withRenderer(handler, new EnvironmentActions(0));
                }
                return unitValue;
            case 1:
                {
                    Object[] args = new Object[1];
                    Boolean value = (Boolean) state.getValue();
                    // The state is read but not written here: the toggled value goes only to the
                    // log and to the ToggleActions sent to the renderer.
                    boolean bold = !value;
                    int key = TextEditingSupport.TEXT_ITEM_ID;
                    args[0] = bold;
                    handler.log("setTextEditingBold", args);
                    RenderThreadHelpers.withRenderer(handler, new ToggleActions(5, bold));
                    return unitValue;
                }
            case 2:
                {
                    Object[] args = new Object[1];
                    Boolean value = (Boolean) state.getValue();
                    // As with bold, italic is the negation of the current state, and the state
                    // itself is left as is.
                    boolean italic = !value;
                    int key = TextEditingSupport.TEXT_ITEM_ID;
                    args[0] = italic;
                    handler.log("setTextEditingItalic", args);
                    RenderThreadHelpers.withRenderer(handler, new ToggleActions(6, italic));
                    return unitValue;
                }
            case 3:
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    int key = GridColorItem.ID;
                    handler.log("disableGrid");
                    RenderThreadHelpers.withRenderer(handler, new EnvironmentAction(4));
                }
                return unitValue;
            case 4:
                {
                    int key = GridColorItem.ID;
                    handler.log("logGridSettingsToggle");
                    RenderThreadHelpers.withRenderer(handler, new EnvironmentAction(3));
                    // The state flips only after the renderer action is posted; a null state fails
                    // on unboxing with NullPointerException.
                    state.setValue(!(Boolean) state.getValue());
                    return unitValue;
                }
            default:
                // Same gate as kinds 0 and 3, here disabling perspective.
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    int key = PerspectiveIds.perspectiveOpacity;
                    handler.log("disablePerspective");
                    RenderThreadHelpers.withRenderer(handler, new EnvironmentAction(10));
                }
                return unitValue;
        }
    }
}
