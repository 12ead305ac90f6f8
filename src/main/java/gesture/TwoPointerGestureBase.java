package gesture;

import app.delegates.DispatchFunction2;
import app.input.BaseGesture;

public final class TwoPointerGestureBase extends BaseGesture {
    /**
     * Both arrays hold two floats and start at zero.
     */
    public final float[] startCoords = new float[2];
    public final float[] currentCoords = new float[2];

    public TwoPointerGestureBase(DispatchFunction2 dispatchCallback) {
        super(dispatchCallback);
    }
}
