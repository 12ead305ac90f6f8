/*
 * Keeps a four-corner polygon that sets how an image is warped onto a drawing. poly is the fixed
 * quad of the bounds rectangle; imageTransformation maps it onto currentPoly, and outline mirrors
 * currentPoly for display through the drawing matrix. setPoly and rebuildPoly change that mapping,
 * each ending in updatePolyPoints2 so the outline does not lag, while commit reports the change
 * through changeListener.
 */
package app.layer;

import kotlin.jvm.internal.Intrinsics;

import geometry.Location;

import geometry.FloatSize;

import T9.a_2;

import android.graphics.RectF;

import app.fill.TaskRunner;

import app.geometry.QuadPolygon;

import com.google.android.gms.internal.measurement.B1_2;

import transform.MatrixWrapper;

import transform.Transformation;

import overlay.SelectionExtensions;

import polymodel.CornerRect;

public final class PolyDrawing {
    public final a_2 changeListener;
    public final Transformation drawingTransformation;
    public final MatrixWrapper drawingMatrix;
    public final MatrixWrapper imageMatrix;
    public final Transformation imageTransformation;
    public final RectF bounds;
    public final QuadPolygon poly;
    public final RectF imageBounds;
    public QuadPolygon currentPoly;
    public final CornerRect outline;

    /**
     * boundsRect sizes the reference quad and imageRect the area rebuildPoly fits it into; both
     * rectangles start at the origin.
     */
    public PolyDrawing(Transformation drawingTransformation, Transformation imageTransformation, FloatSize boundsRect, FloatSize imageRect, a_2 changeListener) {
        Intrinsics.checkNotNullParameter(drawingTransformation, "drawingTransformation");
        this.drawingTransformation = drawingTransformation;
        this.imageTransformation = imageTransformation;
        this.changeListener = changeListener;
        this.drawingMatrix = new MatrixWrapper(drawingTransformation);
        this.imageMatrix = new MatrixWrapper(imageTransformation);
        this.bounds = new RectF(0f, 0f, boundsRect.width, boundsRect.height);
        this.poly = new QuadPolygon(this.bounds);
        this.imageBounds = new RectF(0f, 0f, imageRect.width, imageRect.height);
        this.currentPoly = new QuadPolygon(new RectF());
        this.outline = new CornerRect();
        // currentPoly starts as the bounds corners mapped through the image transformation as it
        // already stands, so an existing warp is kept.
        float[] points = this.poly.toFloatArray();
        imageTransformation.matrix.mapPoints(points);
        this.currentPoly = new QuadPolygon(points);
        updatePolyPoints2();
        // Added after the first outline update: a TaskRunner bound to this instance and the
        // updatePolyPoints name joins drawingTransformation's listeners.
        drawingTransformation.listeners.add(new TaskRunner(0, this, PolyDrawing.class, "updatePolyPoints", "updatePolyPoints()V", 0, 7));
    }

    public final void rebuildPoly() {
        Transformation transformation = new Transformation();
        // The margin is derived from 56 and inset once horizontally and 1.5 times vertically: with
        // a margin of 50 and imageBounds 1000×800, target becomes (50, 75, 950, 725).
        float margin = B1_2.t(56.0f);
        RectF target = new RectF(this.imageBounds);
        target.inset(margin, margin * 1.5f);
        transformation.setRectToRect(this.bounds, target);
        QuadPolygon quadPolygon = this.poly;
        Intrinsics.checkNotNullParameter(quadPolygon, "ploy");
        float[] points = quadPolygon.toFloatArray();
        transformation.matrix.mapPoints(points);
        // Corners 3 and 4 are read in swapped order and written back swapped in drawingPoints, so
        // the corner order ends up unchanged.
        Location location = new Location(points[0], points[1]);
        Location location2 = new Location(points[2], points[3]);
        Location location3 = new Location(points[6], points[7]);
        Location location4 = new Location(points[4], points[5]);
        transformation.refresh();
        MatrixWrapper matrixWrapper = this.drawingMatrix;
        matrixWrapper.getClass();
        float[] drawingPoints = {location.getX(), location.getY(), location2.getX(), location2.getY(), location4.getX(), location4.getY(), location3.getX(), location3.getY()};
        // The fitted corners go through the drawing matrix's inverse before the image
        // transformation is set to send the reference quad onto them.
        matrixWrapper.transformation.inverseMatrix.mapPoints(drawingPoints);
        this.imageTransformation.setPolyToPoly(quadPolygon, new QuadPolygon(drawingPoints));
        MatrixWrapper matrixWrapper2 = this.imageMatrix;
        matrixWrapper2.getClass();
        Intrinsics.checkNotNullParameter(quadPolygon, "ploy");
        // currentPoly is recomputed from the new image matrix rather than taken from
        // drawingPoints, so it equals what the transformation produces.
        float[] imagePoints = quadPolygon.toFloatArray();
        matrixWrapper2.transformation.matrix.mapPoints(imagePoints);
        this.currentPoly = new QuadPolygon(imagePoints);
        updatePolyPoints2();
    }

    /**
     * The reference quad, not the previous currentPoly, is the source of the mapping, so repeated
     * calls do not compound.
     */
    public final void setPoly(QuadPolygon quadPolygon) {
        this.currentPoly = quadPolygon;
        this.imageTransformation.setPolyToPoly(this.poly, quadPolygon);
        updatePolyPoints2();
    }

    public final void updatePolyPoints2() {
        QuadPolygon quadPolygon = this.currentPoly;
        CornerRect cornerRect = this.outline;
        cornerRect.setPolygon(quadPolygon);
        SelectionExtensions.applyOutline(this.drawingMatrix, cornerRect);
    }

    // The names LayerTransformationExtension reads this tool by.
    public final QuadPolygon getPolygon() {
        return currentPoly;
    }

    public final void setPolygon(QuadPolygon polygon) {
        setPoly(polygon);
    }

    public final Transformation getDrawing() {
        return imageTransformation;
    }

    public final QuadPolygon getPolyMatrix() {
        return poly;
    }

    public final MatrixWrapper getTransformer() {
        return imageMatrix;
    }

    public final CornerRect getPolyPoints() {
        return outline;
    }

    /** Tells the content that its transformation changed. */
    public final void commit() {
        changeListener.invoke();
    }

    public final void reset() {
        rebuildPoly();
    }
}
