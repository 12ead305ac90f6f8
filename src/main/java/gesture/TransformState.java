/*
 * Mutable holder of an active flag, a pivot, a scale factor and a fixed scope.
 */
package gesture;

import app.delegates.PointScaleFunction1;

public final class TransformState {
    public boolean isActive;
    public float pivotX;
    public float pivotY;
    public float scaleFactor;
    public final PointScaleFunction1 scope;

    public TransformState(PointScaleFunction1 scope) {
        this.scope = scope;
    }
}
