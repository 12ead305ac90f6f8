/*
 * Adapts a progress value and a point into a call on PolyTouchHandler. Index 0 only passes them to
 * updatePolygon. Any other index does the same and then calls finishGesture, so the final position
 * is applied before the gesture closes.
 */
package app.quabezo;

import app.function.BinaryFunction;

import core.UnitValue;

import geometry.Point;

import internal.NullChecks;

public final class PolyLocationAction implements BinaryFunction {
    public final int caseIndex;
    public final PolyTouchHandler handler;

    public PolyLocationAction(PolyTouchHandler handler, int index) {
        this.caseIndex = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object progress, Object point) {
        int caseIdx = caseIndex;
        // The first argument must be a Float, and it is unboxed here before the location is
        // checked.
        float floatValue = (Float) progress;
        Point location = (Point) point;
        switch (caseIdx) {
            case 0:
                NullChecks.checkNotNullParameter(location, "location");
                this.handler.updatePolygon(floatValue, location);
                break;
            default:
                {
                    NullChecks.checkNotNullParameter(location, "location");
                    PolyTouchHandler handler = this.handler;
                    handler.updatePolygon(floatValue, location);
                    handler.finishGesture();
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
