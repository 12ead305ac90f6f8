/*
 * Click action that flips one drawing-aid setting and reports it. Each call reads the current
 * Boolean from valueState and inverts it. It then logs the named setter with that value through
 * commandSink, and passes a ToggleActions built from a per-kind code and the value to
 * RenderThreadHelpers.withRenderer. valueState is only read here and never written, so the shown
 * value changes only if whatever handles the sent action updates it. Kinds follow the table on the
 * kind field.
 */
package app.drawing.controls;

import E9.Unit;

import T9.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.sessions.coroutines.State;

import app.drawing.RenderThreadHelpers;

import app.editor.ToggleActions;

import drawing.environment.EnvironmentHandler;

public final class SettingToggleAction implements Function0 {
    public final int kind; // 0: symmetry lock, 1: symmetry snap, 2: symmetry visible, 3: grid snap, 4: grid visible, 5: grid lock, 6: perspective lock, 7: perspective snap, 8: perspective visible
    /**
     * Receives both the log entry and the renderer action for every kind.
     */
    public final EnvironmentHandler commandSink;
    /**
     * Boolean state whose current value is inverted; a non-Boolean value makes the cast throw
     * ClassCastException.
     */
    public final State valueState;

    public SettingToggleAction(EnvironmentHandler commandSink, State valueState, int kind) {
        this.kind = kind;
        this.commandSink = commandSink;
        this.valueState = valueState;
    }

    /**
     * Example: with valueState true and kind 1, the call logs setSymmetrySnap with false and sends
     * ToggleActions(1, false). Every case repeats this read, invert, log and send sequence with
     * its own name and code.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                // A null commandSink fails here, before anything is logged or sent.
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                // Logging runs before the renderer call, so the log entry is written even if that
                // call later throws.
                this.commandSink.log("setSymmetryLocked", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(3, newValue));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setSymmetrySnap", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(1, newValue));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setSymmetryVisible", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(0, newValue));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setGridSnap", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(10, newValue));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setGridVisibility", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(9, newValue));
                return Unit.INSTANCE;
            }
            case 5: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setGridLocked", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(8, newValue));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setPerspectiveLocked", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(12, newValue));
                return Unit.INSTANCE;
            }
            case 7: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setPerspectiveSnap", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(13, newValue));
                return Unit.INSTANCE;
            }
            // Kind 8 and any value outside 0 to 7 end here as a perspective visibility toggle.
            default: {
                boolean newValue = !((Boolean) this.valueState.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(this.commandSink, "<this>");
                this.commandSink.log("setPerspectiveVisibility", new Object[]{Boolean.valueOf(newValue)});
                RenderThreadHelpers.withRenderer(this.commandSink, new ToggleActions(11, newValue));
                return Unit.INSTANCE;
            }
        }
    }
}
