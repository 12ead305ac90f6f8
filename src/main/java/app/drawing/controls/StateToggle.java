package app.drawing.controls;

import E9.Unit;

import T9.Function0;

import app.sessions.coroutines.MutableState;

/**
 * The options card's remembered toggles: kinds 0 and 1 flip the card's expanded state (the expand
 * toggle and the settings button), kind 2 shows the colour picker.
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
