package actions;

import app.sessions.coroutines.AnimatableState;

import core.Unit;

import functions.Action0;

/**
 * An option's select action (app.ui.editor.CardContent 1 builds kind 7 for each export format): the state takes the
 * option. Missing from the first commit; kind 7 is the only kind it names.
 */
public final class SelectionAction implements Action0 {
    public final int kind;
    public final Object option;
    public final AnimatableState state;

    public SelectionAction(int kind, Object option, AnimatableState state) {
        this.kind = kind;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(option);
        return Unit.INSTANCE;
    }
}
