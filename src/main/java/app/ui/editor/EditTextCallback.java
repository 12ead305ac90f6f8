/*
 * Callback that takes a value from the editor UI, logs it under a fixed event name and passes it
 * to the renderer. Kind 0 takes the edited text and other kinds take a perspective point count.
 * Both branches also set the captured state to false, but kind 0 does it first and the others do
 * it last.
 */
package app.ui.editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.sessions.coroutines.V;

import app.callbacks.TextEditingAction;
import app.callbacks.TextEditingSupport;

import app.drawing.RenderThreadHelpers;

import app.editor.EnvironmentActionLambda;

import app.perspective.PerspectiveSupport;

import drawing.environment.EnvironmentHandler;

/**
 * Handles "setTextEditingText" (kind 0) and "setPerspectivePointsCount" (other kinds),
 * resetting the captured state to false.
 */
public final class EditTextCallback implements T9.k {

    public final int kind;

    /**
     * Used both as the log target and as the handle passed to RenderThreadHelpers.withRenderer.
     */
    public final EnvironmentHandler analytics;
    /**
     * Set to Boolean.FALSE on every invocation, whichever kind runs.
     */
    public final V textState;

    public EditTextCallback(EnvironmentHandler environmentHandler, V state, int i) {
        this.kind = i;
        this.analytics = environmentHandler;
        this.textState = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                String text = (String) value;
                // A null text throws here, before the state changes or anything is logged.
                Intrinsics.checkNotNullParameter(text, "it");
                V state = textState;
                EnvironmentHandler environmentHandler = analytics;
                // In this branch the state is cleared before the renderer action is queued; the
                // other branch clears it afterwards.
                state.setValue(Boolean.FALSE);
                int itemId = TextEditingSupport.TEXT_ITEM_ID;
                Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
                environmentHandler.log("setTextEditingText", text);
                RenderThreadHelpers.withRenderer(environmentHandler, new TextEditingAction(text, 0));
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException on a null value, so nothing is logged and
                // the state stays unchanged.
                int intValue = ((Integer) value).intValue();
                EnvironmentHandler environmentHandler = analytics;
                int itemId = PerspectiveSupport.ID;
                Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
                environmentHandler.log("setPerspectivePointsCount", intValue);
                // The count is passed together with selector 7 to EnvironmentActionLambda.
                RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentActionLambda(intValue, 7));
                textState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
