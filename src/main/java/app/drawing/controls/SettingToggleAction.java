package app.drawing.controls;

import E9.Unit;

import T9.Function0;

import U9.Intrinsics;

import app.sessions.coroutines.State;

import app.drawing.RenderThreadHelpers;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import guides.GuideActions;

/**
 * One Function0 per setting; kind selects which one. Each call computes the opposite of the
 * current value, logs the command with that value, then sets the guide's option on the renderer.
 * valueState is never written here.
 */
public final class SettingToggleAction implements Function0 {
    /**
     * Any value other than 0 to 7 takes the default branch, so it acts as perspective visible.
     */
    public final int kind; // 0: symmetry lock, 1: symmetry snap, 2: symmetry visible, 3: grid snap, 4: grid visible, 5: grid lock, 6: perspective lock, 7: perspective snap, 8: perspective visible
    public final EnvironmentHandler commandSink;
    public final State valueState;

    public SettingToggleAction(EnvironmentHandler commandSink, State valueState, int kind) {
        this.kind = kind;
        this.commandSink = commandSink;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The new value is derived from valueState at call time. If two calls run before
                // the state changes, both send the same value.
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                // Throws before anything is logged or sent if commandSink is null.
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                // The logged name and the ToggleActions code below must describe the same setting;
                // the log comes first, then the renderer dispatch.
                this.commandSink.log("setSymmetryLocked", new Object[]{Boolean.valueOf(newValue)});
                // The guides' option codes do not follow kind. Symmetry lock, snap and visible use
                // 3, 1 and 0. Grid snap, visible and lock use 2, 1 and 0. Perspective lock, snap and
                // visible use 1, 2 and 0.
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setSymmetryOption((BaseEnvironment) env, 3, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 1: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setSymmetrySnap", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setSymmetryOption((BaseEnvironment) env, 1, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 2: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setSymmetryVisible", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setSymmetryOption((BaseEnvironment) env, 0, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 3: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setGridSnap", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setGridOption((BaseEnvironment) env, 2, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 4: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setGridVisibility", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setGridOption((BaseEnvironment) env, 1, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 5: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setGridLocked", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setGridOption((BaseEnvironment) env, 0, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 6: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setPerspectiveLocked", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setPerspectiveOption((BaseEnvironment) env, 1, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            case 7: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setPerspectiveSnap", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setPerspectiveOption((BaseEnvironment) env, 2, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            // Reached for kind 8 and for every unlisted kind.
            default: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setPerspectiveVisibility", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, env -> { GuideActions.setPerspectiveOption((BaseEnvironment) env, 0, newValue); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
        }
    }
}
