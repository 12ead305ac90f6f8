/*
 * Passes its callback to BaseGesture and adds two zeroed two-element float arrays, startCoords and
 * currentCoords.
 */
package gesture;

import kotlin.jvm.functions.Function2;
import app.input.BaseGesture;

public final class TwoPointerGestureBase extends BaseGesture {
    public final float[] startCoords = new float[2];
    public final float[] currentCoords = new float[2];

    public TwoPointerGestureBase(Function2 dispatchCallback) {
        super(dispatchCallback);
    }
}
