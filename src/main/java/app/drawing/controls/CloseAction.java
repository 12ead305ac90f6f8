package app.drawing.controls;

import E9.Unit;

import T9.Function0;

import app.drawing.RenderThreadHelpers;
import app.editor.EnvironmentActions;
import app.sessions.coroutines.MutableState;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import app.editor.actions.EnvironmentAction;

/**
 * The options card's close button (kind 0: the symmetry card, 1: the grid card, 5: the perspective card): the card folds up and the guide
 * closes on the render thread.
 */
public final class CloseAction implements Function0 {
    public final EnvironmentHandler commandSink;
    public final MutableState expanded;
    public final int kind;

    public CloseAction(EnvironmentHandler commandSink, MutableState expanded, int kind) {
        this.commandSink = commandSink;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        if (this.kind == 5) {
            this.commandSink.log("closePerspective", new Object[0]);
            RenderThreadHelpers.withRenderer(this.commandSink, new EnvironmentAction(10));
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            this.commandSink.log("closeGrid", new Object[0]);
            RenderThreadHelpers.withRenderer(this.commandSink, new EnvironmentAction(4));
            return Unit.INSTANCE;
        }
        this.commandSink.log("closeSymmetry", new Object[0]);
        RenderThreadHelpers.withRenderer(this.commandSink, new EnvironmentActions(0));
        return Unit.INSTANCE;
    }
}
