package app.editor.actions;

import base.UnitValue;

import app.drawing.environment.EnvironmentHandler;

import extensions.Renderers;

import app.function.NullaryFunction;

import grid.GridAction;
import grid.GridSettings;

import perspectivesettings.PerspectiveSettings;

import symmetry.SymmetrySettings;

import symmetryactions.SymmetryAction;

import textstyle.TextStyleAction;
import textstyle.TextStyleSettings;

import uistate.MutableValue;

/**
 * Toggles symmetry, text style, grid and perspective settings. Each branch reads the current
 * Boolean, so the state must be non-null.
 */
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
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableValue state = this.state;
        EnvironmentHandler handler = this.handler;
        switch (kind) {
            case 0:
                // An active flag is only cleared, with no log entry and no renderer action. When
                // the flag is inactive, the action is sent and the state is not written here.
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    int key = SymmetrySettings.key;
                    handler.log("disableSymmetry");
                    Renderers.withCurrentRenderer(handler, new SymmetryAction(4));
                }
                return unitValue;
            case 1:
                {
                    Object[] args = new Object[1];
                    Boolean value = (Boolean) state.getValue();
                    // The renderer receives the inverted value, and this branch does not write the
                    // state.
                    boolean bold = !value;
                    int key = TextStyleSettings.key;
                    args[0] = bold;
                    handler.log("setTextEditingBold", args);
                    Renderers.withCurrentRenderer(handler, new TextStyleAction(0, bold));
                    return unitValue;
                }
            case 2:
                {
                    Object[] args = new Object[1];
                    Boolean value = (Boolean) state.getValue();
                    boolean italic = !value;
                    int key = TextStyleSettings.key;
                    args[0] = italic;
                    handler.log("setTextEditingItalic", args);
                    Renderers.withCurrentRenderer(handler, new TextStyleAction(1, italic));
                    return unitValue;
                }
            case 3:
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    int key = GridSettings.key;
                    handler.log("disableGrid");
                    Renderers.withCurrentRenderer(handler, new GridAction(1));
                }
                return unitValue;
            case 4:
                {
                    int key = GridSettings.key;
                    handler.log("logGridSettingsToggle");
                    Renderers.withCurrentRenderer(handler, new GridAction(0));
                    // The renderer action is issued before the flag flips.
                    state.setValue(!(Boolean) state.getValue());
                    return unitValue;
                }
            default:
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    int key = PerspectiveSettings.key;
                    handler.log("disablePerspective");
                    Renderers.withCurrentRenderer(handler, new GridAction(7));
                }
                return unitValue;
        }
    }
}
