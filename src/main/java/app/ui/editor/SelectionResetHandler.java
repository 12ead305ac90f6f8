package app.ui.editor;

import app.sessions.coroutines.AnimatableState;

import checks.Intrinsics;

import core.Unit;

import functions.Function1;

import app.sketch.editor.BlendMode;

import com.dalnono.rasm.model.Font;

/**
 * Passes the chosen value to the callback and sets the visibility state to false.
 */
public final class SelectionResetHandler implements Function1 {
    /**
     * Kind 0 expects a Font$Family and any other kind a BlendMode. A wrong type fails the cast.
     */
    public final int kind;
    public final Function1 callback;
    public final AnimatableState state;

    public SelectionResetHandler(Function1 function1, AnimatableState animatableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = animatableState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Font.Family family = (Font.Family) object;
                Intrinsics.checkNotNullParameter(family, "it");
                this.callback.invoke(family);
                Boolean hidden = Boolean.FALSE;
                this.state.setValue(hidden);
                break;
            }
            default: {
                BlendMode item = (BlendMode) object;
                Intrinsics.checkNotNullParameter(item, "newBlendMode");
                this.callback.invoke(item);
                Boolean hidden = Boolean.FALSE;
                this.state.setValue(hidden);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
