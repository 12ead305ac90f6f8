/*
 * Serves one of two roles depending on the constructor, and reuses the same loosely typed fields
 * for both. Built from a DrawingRenderer, it posts a frame callback through the Choreographer. In
 * that role, drawFrame clears the canvas, draws the renderer, calls flush and swaps the EGL
 * buffers. Built from a SelectionShape and callbacks, it acts as a GestureHandler: it records a
 * start point, rebuilds a rectangle or oval path on each move, then hands the path to the finish
 * callback or runs the cancel callback. Methods of one role cast the fields to that role's types,
 * so calling them on the other kind of instance throws ClassCastException.
 */
package app.drawing.environment;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Choreographer;

import callbacks.CancelAction;

import com.dalnono.skia.core.SkPathBuilderKt;
import com.dalnono.skia.gpu.GrDirectContextKt;

import egl.EglState;

import errors.GlException;

import frame.FrameTicker;

import geometry.MutablePoint;
import geometry.SizeCodec;

import graphics.FrameCanvas;
import graphics.PoolCreatedResult;
import graphics.ShapePath;

import input.GestureHandler;
import input.UnaryReference;

import lang.FunctionBase;

import model.TouchEvent;

import paths.PathBuilder;

import shapes.SelectionShape;

public final class FrameRenderer implements GestureHandler {
    /**
     * The fields change meaning by role. clock is the Choreographer or the start point, and
     * frameCallback is the FrameTicker or the ShapePath. shape is the DrawingRenderer or the
     * SelectionShape. drawer is a PoolCreatedResult (null until assigned) or the finish callback.
     */
    public Object cancelCallback;
    public final Object clock;
    public Object drawer;
    public final Object frameCallback;
    public final FunctionBase pathBuilder;
    public final Object shape;
    /**
     * In the render role it marks a posted frame callback. In the gesture role it marks that the
     * gesture has already ended or been cancelled.
     */
    public boolean scheduled;

    public FrameRenderer(DrawingRenderer drawingRenderer, SwitchedAction switchedAction) {
        this.shape = drawingRenderer;
        this.pathBuilder = switchedAction;
        this.cancelCallback = SizeCodec.DEFAULT;
        this.clock = Choreographer.getInstance();
        this.frameCallback = new FrameTicker(1, this);
    }

    public final void scheduleFrame() {
        // Posts only while scheduled is false, and nothing in this class sets it back to false.
        if (!this.scheduled) {
            ((Choreographer) this.clock).postFrameCallback((FrameTicker) this.frameCallback);
            this.scheduled = true;
        }
    }

    public final void drawFrame() {
        PoolCreatedResult surface = (PoolCreatedResult) this.drawer;
        // Does nothing while no surface is assigned or the surface returns no canvas.
        if (surface != null) {
            FrameCanvas canvas = surface.getCanvas();
            if (canvas != null) {
                // 0xFF212121 background
                canvas.drawColor(-14606047);
                ((DrawingRenderer) this.shape).draw(canvas);
                GrDirectContextKt.flush(com.bumptech.glide.d_2.o0().a, false);
                EglState egl = com.bumptech.glide.d_2.n0().a;
                // A false return from eglSwapBuffers is turned into a GlException.
                if (!EGL14.eglSwapBuffers((EGLDisplay) egl.display, (EGLSurface) egl.surface)) {
                    throw new GlException(8, false);
                }
            }
        }
    }

    /**
     * Builds a normalized box from the start point and the current event, so dragging in any
     * direction yields min <= max. Example: start (10, 40) and event (30, 20) give left 10, top
     * 20, right 30, bottom 40.
     */
    public final void addPath(TouchEvent event) {
        MutablePoint point = (MutablePoint) this.clock;
        float x = point.x;
        float y = point.y;
        float eventX = event.x;
        float eventY = event.y;
        float min = Math.min(x, eventX);
        float min2 = Math.min(y, eventY);
        float max = Math.max(point.x, event.x);
        float max2 = Math.max(point.y, event.y);
        ShapePath path = (ShapePath) this.frameCallback;
        // The path is reset first, so each move replaces the shape instead of extending it. A box
        // with zero width or zero height leaves the path empty.
        SkPathBuilderKt.reset(path.handle);
        if (!(min == max) && !(min2 == max2)) {
            // ordinal 0 is a rectangle, 1 an oval
            int ordinal = ((SelectionShape) this.shape).ordinal();
            // Any ordinal other than 0 or 1 throws RuntimeException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new RuntimeException();
                }
                SkPathBuilderKt.addOval(path.handle, min, min2, max, max2);
                return;
            }
            SkPathBuilderKt.addRect(path.handle, min, min2, max, max2);
        }
    }

    @Override
    public final void cancel() {
        ((CancelAction) this.cancelCallback).invoke();
        // The cancel callback runs before this guard, so a repeated cancel still invokes it and
        // then throws.
        if (!this.scheduled) {
            this.scheduled = true;
            ((ShapePath) this.frameCallback).finish();
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public final void onMove(TouchEvent event) {
        addPath(event);
    }

    @Override
    public final void onEnd(TouchEvent event) {
        // The final point is added before the path goes to the finish callback, and the path is
        // finished afterwards. Any later onEnd or cancel throws.
        addPath(event);
        ((UnaryReference) this.drawer).invoke((PathBuilder) this.frameCallback);
        if (!this.scheduled) {
            this.scheduled = true;
            ((ShapePath) this.frameCallback).finish();
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override
    public final void onStart(TouchEvent event) {
        // Stores the start point that addPath measures against, then passes the path to the start
        // callback.
        MutablePoint point = (MutablePoint) this.clock;
        float x = event.x;
        float y = event.y;
        point.x = x;
        point.y = y;
        ((UnaryReference) this.pathBuilder).invoke((ShapePath) this.frameCallback);
    }

    /**
     * Constructor for the gesture role. scheduled starts false, so exactly one onEnd or cancel may
     * follow.
     */
    public FrameRenderer(SelectionShape shape, UnaryReference onStart, UnaryReference onFinish, CancelAction onCancel) {
        this.shape = shape;
        this.pathBuilder = onStart;
        this.drawer = onFinish;
        this.cancelCallback = onCancel;
        this.clock = new MutablePoint();
        this.frameCallback = new ShapePath();
    }
}
