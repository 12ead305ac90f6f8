/*
 * Turns a single float from a transform gesture into a canvas transform around the gesture
 * handler's current midpoint: opcode 0 scales, any other opcode rotates. The midpoint is read on
 * every call, so each step uses the handler's latest value.
 */
package app.delegates;

import android.graphics.PointF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import transform.Transformation;

public final class PointScaleFunction1 implements Function1 {
    /**
     * The constructor's argument order differs from the field order: the transformation is the
     * first argument, the gesture handler the second.
     */
    public PointScaleFunction1(Transformation transformation, TransformGestureHandler receiver, int type) {
        this.opcode = type;
        this.dispatcher = transformation;
        this.actionFactory = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.opcode;
        float v = (Float) arg;
        switch (mode) {
            case 0:
                {
                    PointF point = this.actionFactory.midPoint;
                    float x = point.x;
                    float y = point.y;
                    // Passes v as both scale factors, so 1.5 scales both axes by 1.5 about the
                    // midpoint.
                    this.dispatcher.scaleAround(v, v, x, y);
                    break;
                }
            default:
                {
                    PointF point = this.actionFactory.midPoint;
                    float x = point.x;
                    float y = point.y;
                    // Passes the value negated, so an input of 10 rotates by -10 about the
                    // midpoint.
                    this.dispatcher.rotateAround(-v, x, y);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public final int opcode;
    public final Transformation dispatcher;
    public final TransformGestureHandler actionFactory;
}
