/*
 * Owns a reference-counted native matrix that SkMatrixKt.create() makes and that onReleased frees.
 * Reads and writes of the nine values, and point mapping, go to SkMatrixKt by id. The copy
 * constructor builds a fresh matrix, reads the source's values with getValues and writes them with
 * setValues. Each constructor calls acquire() once.
 */
package skia.wrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import com.dalnono.skia.core.SkMatrixKt;

import app.editor.InitTask;

import refcount.ReferenceHandle;

public final class Matrix2 extends ReferenceHandle {
    public final float[] scratch1;
    public final float[] scratch2;

    // Bit 2 of flags selects the default release action.
    public Matrix2(int flags, Function0 action) {
        // The test is (flags & 2) != 0. Flags 2 or 3 use a new InitTask(26), and flags 1 keeps the
        // passed action. The copy constructor passes 1 together with its own InitTask(26).
        super(SkMatrixKt.create(), (flags & 2) != 0 ? new InitTask(26) : action);
        acquire();
        this.scratch1 = new float[4];
        this.scratch2 = new float[4];
    }

    @Override // refcount.ReferenceHandle
    public final void onReleased() {
        SkMatrixKt.release(id);
    }

    public final void getValues(float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        SkMatrixKt.getValues(id, array);
    }

    public final void mapPoints(float[] array) {
        // The length must be even. Length 6 gives count 3, and those three points are mapped in
        // place because source and destination are the same array. Length 5 throws.
        if (array.length % 2 != 0 || array.length != array.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int count = array.length / 2;
        SkMatrixKt.mapPoints(id, array, array, count);
    }

    public final void setValues(float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        SkMatrixKt.setValues(id, array);
    }

    public Matrix2(Matrix2 matrix) {
        this(1, new InitTask(26));
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        // Nine values hold the whole 3×3 matrix of the source.
        float[] values = new float[9];
        matrix.getValues(values);
        setValues(values);
    }

    /** mapPoints, under the name LayerTransformationExtension calls. */
    public final void transformPoints(float[] array) {
        mapPoints(array);
    }
}
