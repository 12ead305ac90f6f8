/*
 * Flips one boolean editor setting on each call: invoke reads the current flag from valueState,
 * negates it, passes the setter name and new value to target.log, then runs a BoolAction carrying
 * that value on the current renderer through RendererHelpers.withCurrentRenderer. The mode fixed
 * at construction picks the setting: 0–2 cover symmetry lock, snap and visibility, 3–5 grid snap,
 * visibility and lock, 6–7 perspective lock and snap, and any other value perspective visibility.
 * Nothing is written back to valueState here, so the negation is always taken from whatever it
 * holds at call time.
 */
package app.editor.actions;

import app.dispatch.BoolAction;
import app.drawing.DrawingBridge;
import app.drawing.environment.EnvironmentHandler;
import app.drawing.parse.RendererHelpers;
import app.function.NullaryFunction;
import app.actions3.GridToolbarState;
import app.model.UnitValue;
import app.perspective.PerspectiveIds;
import app.state.ValueState;
import app.util.NullChecks;

public final class ToggleAction implements NullaryFunction {

    /**
     * Branch selector; values outside 0–7, negatives included, fall through to the
     * perspective-visibility branch.
     */
    public final int mode;
    public final EnvironmentHandler target;
    /**
     * Must hold a non-null Boolean whenever invoke runs; a null value or another type throws
     * before anything is logged or dispatched.
     */
    public final ValueState valueState;

    public ToggleAction(EnvironmentHandler target, ValueState valueState, int mode) {
        this.mode = mode;
        this.target = target;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ValueState valueState = this.valueState;
        EnvironmentHandler target = this.target;
        // Each case is self-contained and returns, so there is no fall-through between settings.
        switch (mode) {
            case 0: {
                Boolean value = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value);
                boolean next = !value;
                int symmetryIndex = DrawingBridge.index;
                NullChecks.checkNotNullParameter(target, "<this>");
                // Logging comes before dispatch, so the log records the requested value even if
                // the renderer action then throws.
                target.log("setSymmetryLocked", new Object[] { next });
                // Code 14 travels with the new value; each branch pairs its logged setter name
                // with its own code, so edit both together.
                RendererHelpers.withCurrentRenderer(target, new BoolAction(14, next));
                return unit;
            }
            case 1: {
                Boolean value2 = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value2);
                boolean next = !value2;
                int symmetryIndex = DrawingBridge.index;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setSymmetrySnap", new Object[] { next });
                // Same flow as the lock toggle, with code 12 for snap.
                RendererHelpers.withCurrentRenderer(target, new BoolAction(12, next));
                return unit;
            }
            case 2: {
                Boolean value3 = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value3);
                boolean next = !value3;
                int symmetryIndex = DrawingBridge.index;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setSymmetryVisible", new Object[] { next });
                RendererHelpers.withCurrentRenderer(target, new BoolAction(11, next));
                return unit;
            }
            case 3: {
                Boolean value4 = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value4);
                boolean next = !value4;
                int gridIndex = GridToolbarState.firstIndex;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setGridSnap", new Object[] { next });
                // Grid branches use codes 5, 4 and 3 for snap, visibility and lock respectively.
                RendererHelpers.withCurrentRenderer(target, new BoolAction(5, next));
                return unit;
            }
            case 4: {
                Boolean value5 = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value5);
                boolean next = !value5;
                int gridIndex = GridToolbarState.firstIndex;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setGridVisibility", new Object[] { next });
                RendererHelpers.withCurrentRenderer(target, new BoolAction(4, next));
                return unit;
            }
            case 5: {
                Boolean value6 = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value6);
                boolean next = !value6;
                int gridIndex = GridToolbarState.firstIndex;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setGridLocked", new Object[] { next });
                RendererHelpers.withCurrentRenderer(target, new BoolAction(3, next));
                return unit;
            }
            case 6: {
                Boolean value7 = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value7);
                boolean next = !value7;
                int perspectiveIndex = PerspectiveIds.index;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setPerspectiveLocked", new Object[] { next });
                // Perspective branches use codes 7, 8 and 6 for lock, snap and visibility.
                RendererHelpers.withCurrentRenderer(target, new BoolAction(7, next));
                return unit;
            }
            case 7: {
                Boolean value8 = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value8);
                boolean next = !value8;
                int perspectiveIndex = PerspectiveIds.index;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setPerspectiveSnap", new Object[] { next });
                RendererHelpers.withCurrentRenderer(target, new BoolAction(8, next));
                return unit;
            }
            // Reached for mode 8 and every other value outside 0–7.
            default: {
                Boolean value9 = (Boolean) valueState.getValue();
                NullChecks.requireNotNull(value9);
                boolean next = !value9;
                int perspectiveIndex = PerspectiveIds.index;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setPerspectiveVisibility", new Object[] { next });
                RendererHelpers.withCurrentRenderer(target, new BoolAction(6, next));
                return unit;
            }
        }
    }
}
