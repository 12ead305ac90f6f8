package app.ui.perspective;

import E9.Unit;

import app.drawing.RenderThreadHelpers;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import guides.GuideActions;

import perspectivemodel.PerspectiveStage;

/**
 * The perspective card's actions that the shrinker merged into lambdas of other parts: kind 0 the
 * opacity slider moved (ActionLambda 29: 0..1, the state follows), kind 1 the number of vanishing
 * points picked in the overlay (EditTextCallback 1: 1, 2 or 3; the overlay closes).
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
        if (this.kind == 0) {
            float opacity = ((Float) value).floatValue();
            this.commandSink.log("setPerspectiveOpacity", new Object[]{Float.valueOf(opacity)});
            RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setPerspectiveOpacity((BaseEnvironment) env, opacity); return Unit.INSTANCE; });
            ((androidx.compose.runtime.MutableFloatState) this.state).setFloatValue(opacity);
            return Unit.INSTANCE;
        }
        int count = ((Integer) value).intValue();
        if (1 > count || count >= 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        PerspectiveStage stage = count == 1 ? PerspectiveStage.One : count == 2 ? PerspectiveStage.Two : PerspectiveStage.Three;
        this.commandSink.log("setPerspectivePointsCount", new Object[]{Integer.valueOf(count)});
        RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setPerspectiveMode((BaseEnvironment) env, stage); return Unit.INSTANCE; });
        ((androidx.compose.runtime.MutableState) this.state).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
