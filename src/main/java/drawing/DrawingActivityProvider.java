/*
 * Returns a value from the activity when invoked: kind 0 returns activity.e() and any other kind
 * returns activity.c(). DrawingActivity passes both kinds into the view model holder it builds.
 */
package drawing;

import app.function.NullaryFunction;

import runtime.FunctionLambda;

public final class DrawingActivityProvider extends FunctionLambda implements NullaryFunction {
    public final int kind;
    public final DrawingActivity activity;

    public DrawingActivityProvider(DrawingActivity drawingActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = drawingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.e();
            default:
                return this.activity.c();
        }
    }
}
