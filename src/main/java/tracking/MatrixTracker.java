package tracking;

import android.graphics.Matrix;

/**
 * The drawing transformation as the main thread last saw it (view <- drawing), for mapping
 * touches and placing views over the canvas.
 */
public final class MatrixTracker {
    public final Matrix matrix = new Matrix();
    private final float[] values = new float[9];

    public final synchronized void setValues(float[] source) {
        System.arraycopy(source, 0, values, 0, 9);
        matrix.setValues(values);
    }

    public final synchronized Matrix get() {
        return new Matrix(matrix);
    }
}
