package app.ui.perspective;

import E9.Unit;

import app.drawing.RenderThreadHelpers;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import guides.GuideActions;

/**
 * The perspective card's action that the shrinker merged into a lambda of another part: kind 0 the
 * opacity slider moved (ActionLambda 29: 0..1, the state follows). The number of vanishing points
 * goes by the first commit's EditTextCallback kind 1.
 */
public final class PerspectiveCardAction implements T9.k {
    public final EnvironmentHandler commandSink;
    public final Object state;
    public final int kind;

    public PerspectiveCardAction(int kind, EnvironmentHandler commandSink, Object state) {
        this.kind = kind;
        this.commandSink = commandSink;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        float opacity = ((Float) value).floatValue();
        this.commandSink.log("setPerspectiveOpacity", new Object[]{Float.valueOf(opacity)});
        RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setPerspectiveOpacity((BaseEnvironment) env, opacity); return Unit.INSTANCE; });
        ((androidx.compose.runtime.MutableFloatState) this.state).setFloatValue(opacity);
        return Unit.INSTANCE;
    }
}
