/*
 * Draws a card and fills it with a CardContent body picked by kind: kind 0 gives the text field
 * form and kind 1 the export format picker. The body is wrapped by ComposableLambdas.remember with
 * a fixed key, and the card receives it with this object's fields passed straight through.
 */
package app.ui.editor;

import app.sessions.coroutines.AnimatableState;
import app.sessions.coroutines.Composer;

import composable.ComposableLambdas;

import core.Unit;

import functions.Action0;
import functions.Function1;
import functions.Function2;

import material.MaterialComponents;

import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Shows a card whose contents are built by {@link CardContent}.
 */
public final class ScreenContent implements Function2 {
    /**
     * Set by the constructors: the first constructor sets 1 and the second sets 0.
     */
    public final int kind;
    public final Function1 onAction;
    public final Action0 content;
    public final AnimatableState state;

    public ScreenContent(Function1 function1, Action0 actionText, AnimatableState animatableState) {
        this.kind = 1;
        this.onAction = function1;
        this.content = actionText;
        this.state = animatableState;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                // Skips the card entirely when the changed flags show nothing to redo and the
                // composer may skip.
                if ((((Number) obj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float maxWidth = 400;
                    // The 400 width value goes into a modifier helper for the text field card. The
                    // export picker card gets no modifier here and uses its 360 value inside
                    // CardContent instead.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.n(ModifierCompanion.INSTANCE, 0.0F, maxWidth, 1);
                    Function1 function1 = this.onAction;
                    AnimatableState animatableState = this.state;
                    Action0 actionText = this.content;
                    // Builds CardContent kind 0 with the text state, the dismiss action, and
                    // onAction as its confirm callback.
                    MaterialComponents.card(modifier, null, null, null, ComposableLambdas.remember(-317567322, new CardContent(animatableState, actionText, function1, 0), composer), composer, 196614, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) object;
                if ((((Number) obj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Action0 actionText2 = this.content;
                    AnimatableState animatableState2 = this.state;
                    Function1 function12 = this.onAction;
                    // Uses CardContent's three-argument constructor, which always yields kind 1.
                    MaterialComponents.card(null, null, null, null, ComposableLambdas.remember(1494277444, new CardContent(function12, actionText2, animatableState2), composer2), composer2, 196608, 31);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenContent(AnimatableState animatableState, Action0 actionText, Function1 function1) {
        this.kind = 0;
        this.state = animatableState;
        this.content = actionText;
        this.onAction = function1;
    }
}
