package transform;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import com.dalnono.skia.core.SkMatrixKt;

import kotlin.jvm.functions.Function0;

import skia.wrapper.Matrix2;

/**
 * Where the drawing sits in the view: the matrix from drawing coordinates to view pixels, changed
 * by the canvas gestures and the reset/fit actions. Listeners run after every change.
 */
public final class Transformation {
    public final Matrix2 matrix;
    /** Scratch array for the 9 matrix values. */
    public final float[] values = new float[9];
    public final LinkedHashSet<Function0> listeners = new LinkedHashSet<>();
    /** The inverse matrix (view to drawing coordinates), kept by update(). */
    public final android.graphics.Matrix inverseMatrix = new android.graphics.Matrix();
    /** The same set as listeners. */
    public final LinkedHashSet<Function0> observers = listeners;

    public Transformation() {
        this.matrix = new Matrix2(2, null);
    }

    /** Moves the drawing by (dx, dy) view pixels. */
    public final void translate(float dx, float dy) {
        SkMatrixKt.postTranslate(matrix.id, dx, dy);
        update();
    }

    public final void pan(float dx, float dy) {
        translate(dx, dy);
    }

    /** Scales the drawing by (sx, sy) around the view point (px, py). */
    public final void scale(float sx, float sy, float px, float py) {
        SkMatrixKt.postScale(matrix.id, sx, sy, px, py);
        update();
    }

    public final void scaleAround(float sx, float sy, float px, float py) {
        scale(sx, sy, px, py);
    }

    /** Rotates the drawing by degrees around the view point (px, py). */
    public final void rotate(float degrees, float px, float py) {
        SkMatrixKt.postRotate(matrix.id, degrees, px, py);
        update();
    }

    public final void rotateAround(float degrees, float px, float py) {
        rotate(degrees, px, py);
    }

    /** Back to identity: the drawing's pixels on the view's pixels, from the top left corner. */
    public final void reset() {
        SkMatrixKt.reset(matrix.id);
        update();
    }

    public final float[] getValues() {
        matrix.getValues(values);
        return values;
    }

    /** A copy of the 9 matrix values, kept apart from later changes. */
    public final float[] toValues() {
        return getValues().clone();
    }

    public final void setValues(float[] newValues) {
        matrix.setValues(newValues);
        update();
    }

    /** Maps points (x, y pairs) from drawing to view coordinates, in place. */
    public final void mapPoints(float[] points) {
        matrix.mapPoints(points);
    }

    /** Tells the listeners that the matrix changed. */
    public final void update() {
        toAndroidMatrix().invert(inverseMatrix);
        for (Function0 listener : new ArrayList<>(listeners)) {
            listener.invoke();
        }
    }

    /** Frees the native matrix; the transformation is not usable after. */
    public final void release() {
        listeners.clear();
        matrix.release();
    }

    /** Maps the src rectangle onto dst, scaled to fit and centred. */
    public final void setRectToRect(android.graphics.RectF src, android.graphics.RectF dst) {
        SkMatrixKt.setRectToRect(matrix.id, src.left, src.top, src.right, src.bottom, dst.left, dst.top, dst.right, dst.bottom);
        update();
    }

    public final void refresh() {
        update();
    }

    /** The transformation's last change (ActionTask kind 5, before its callback): tells the listeners. */
    public final void finish() {
        update();
    }

    /** Maps the src polygon's corners onto dst's (a layer transformation's poly). */
    public final void setPolyToPoly(app.geometry.QuadPolygon src, app.geometry.QuadPolygon dst) {
        android.graphics.Matrix poly = new android.graphics.Matrix();
        poly.setPolyToPoly(src.toFloatArray(), 0, dst.toFloatArray(), 0, 4);
        float[] newValues = new float[9];
        poly.getValues(newValues);
        setValues(newValues);
    }

    /** The matrix as an android.graphics.Matrix (a copy). */
    public final android.graphics.Matrix toAndroidMatrix() {
        android.graphics.Matrix copy = new android.graphics.Matrix();
        copy.setValues(getValues().clone());
        return copy;
    }

    /** Only a move by whole pixels (a layer's offset; LayerTransformationKt's content transformations). */
    public final void setTranslation(int x, int y) {
        SkMatrixKt.reset(matrix.id);
        translate(x, y);
    }

    /** Takes other's matrix. */
    public final void copyFrom(Transformation other) {
        setValues(other.toValues());
    }

    /** update, under the name com/altezo/selection/SelectionExtension.kt calls. */
    public final void notifyChanged() {
        update();
    }
}
