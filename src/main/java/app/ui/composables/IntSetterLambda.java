/*
 * Forwards an Integer to h on a stored Z_2 state; both kinds take the same path.
 */
package app.ui.composables;

import kotlin.Unit;

import app.sessions.coroutines.Z_2;

public final class IntSetterLambda implements T9.k {

    public final int kind;

    public final Z_2 state;

    public IntSetterLambda(Z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Integer argument throws ClassCastException here, while null passes the
                // cast unchanged.
                this.state.h((Integer) obj);
                return Unit.INSTANCE;
            default:
                this.state.h((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
