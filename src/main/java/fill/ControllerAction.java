/*
 * Zero-argument callback that completes its SurfaceResult task and returns the unit value.
 */
package fill;

import app.function.NullaryFunction;

import tasks.SurfaceResult;

import values.UnitValue;

public final class ControllerAction implements NullaryFunction {

    public final int variant;
    public final SurfaceResult task;

    public ControllerAction(SurfaceResult task, int variant) {
        this.variant = variant;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        // Every branch, including default, calls complete on the same task, so the variant number
        // does not change what happens and any int is accepted.
        switch (this.variant) {
            case 0:
                this.task.complete();
                break;
            case 1: {
                SurfaceResult surface = this.task;
                surface.complete();
                break;
            }
            case 2: {
                SurfaceResult surface = this.task;
                surface.complete();
                break;
            }
            default: {
                SurfaceResult surface = this.task;
                surface.complete();
                break;
            }
        }
        // UnitValue.INSTANCE is returned because NullaryFunction.invoke must return an Object.
        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }
}
