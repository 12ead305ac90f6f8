package app.drawing.controls;

import E9.Unit;

import T9.Function1;

import app.drawing.RenderThreadHelpers;
import app.sessions.coroutines.State;
import app.sessions.coroutines.Z_2;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import app.editor.ToggleActions;
import guides.GuideActions;

/**
 * The symmetry card's kinds of the merged ToolSettingCallback (0 rotational, 1 clip: a Boolean)
 * and EditorValueCallback (2 sections: the slider's Float), which also hold other parts' kinds.
 * Each logs its value, then sets the guide on the render thread.
 */
public final class SymmetrySettingCallback implements Function1 {
    public final int kind;
    public final EnvironmentHandler environment;
    public final State rotationalState;
    public final Z_2 rotationalSegments;
    public final Z_2 nonRotationalSegments;

    public SymmetrySettingCallback(EnvironmentHandler environment, int kind) {
        this(environment, null, null, null, kind);
    }

    public SymmetrySettingCallback(EnvironmentHandler environment, State rotationalState, Z_2 rotationalSegments, Z_2 nonRotationalSegments, int kind) {
        this.kind = kind;
        this.environment = environment;
        this.rotationalState = rotationalState;
        this.rotationalSegments = rotationalSegments;
        this.nonRotationalSegments = nonRotationalSegments;
    }

    @Override
    public final Object invoke(Object argument) {
        EnvironmentHandler environmentHandler = this.environment;
        switch (this.kind) {
            case 0: {
                boolean rotational = ((Boolean) argument).booleanValue();
                environmentHandler.log("setSymmetryRotational", new Object[]{argument});
                RenderThreadHelpers.withRenderer(environmentHandler, new ToggleActions(2, rotational));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean clip = ((Boolean) argument).booleanValue();
                environmentHandler.log("setSymmetryClip", new Object[]{argument});
                RenderThreadHelpers.withRenderer(environmentHandler, new ToggleActions(4, clip));
                return Unit.INSTANCE;
            }
            default: {
                // The float argument is scaled to a raw segment value: 0 gives 2, 0.5 gives 7 and 1
                // gives 12. Mirror symmetry halves it first and doubles the result, which keeps that
                // count even.
                float segmentValue = (((Float) argument).floatValue() * 10) + 2;
                int count;
                if (((Boolean) this.rotationalState.getValue()).booleanValue()) {
                    this.rotationalSegments.h(Math.round(segmentValue));
                    count = this.rotationalSegments.g();
                    environmentHandler.log("setSymmetryRotationalSegmentsCount", new Object[]{Integer.valueOf(count)});
                } else {
                    this.nonRotationalSegments.h((int) Math.round(((double) segmentValue) * 0.5d) * 2);
                    count = this.nonRotationalSegments.g();
                    environmentHandler.log("setSymmetryNonRotationalSegmentsCount", new Object[]{Integer.valueOf(count)});
                }
                RenderThreadHelpers.withRenderer(environmentHandler, env -> { GuideActions.setSymmetrySections((BaseEnvironment) env, count); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
        }
    }
}
