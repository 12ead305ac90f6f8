/*
 * Works in two modes chosen by the constructor. Built from a ShapeState and callbacks, it turns a
 * drag into a rectangle or oval Path2 spanning the start and current points, hands the path to
 * onUpdate at start and onComplete at finish, and releases it once. Built from a LayerController
 * and a ReleaseAction, it merges redraw requests into one Choreographer frame callback. Each frame
 * draws the layers into the pending TextureSurface and swaps EGL buffers.
 */
package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import E9.e_2;

import app.gesture2.StrokeListener;

import egl.EglCore;

import geometry.Edge;
import geometry.Sizes;

import gfx.GlException;

import frames.FrameTask;

import skia.wrapper.Canvas2;
import skia.wrapper.Path2;
import skia.wrapper.TextureSurface;

import refcount.ReferenceHandle;

import drawing.SingleTouchEvent;
import drawing.environment.LayerController;
import drawing.environment.ReleaseAction;

import shape.ShapeState;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Choreographer;

import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.skia.core.SkPathBuilderKt;
import com.dalnono.skia.gpu.GrDirectContextKt;

public final class ShapeGestureHandler implements StrokeListener {

    /**
     * In shape mode this is set once the path is released. In frame mode it stays true while a
     * frame callback is posted, which blocks further posts.
     */
    public boolean finished;
    public final Object shape;
    public final e_2 onUpdate;
    public Object onComplete;
    public Object onCancel;

    /**
     * Shape mode keeps the drag-start Edge and the Path2 here, while frame mode keeps the
     * Choreographer and its FrameTask.
     */
    public final Object lastPoint;
    public final Object pathBuilder;

    public ShapeGestureHandler(ShapeState shape, kotlin.jvm.functions.Function1<? super Path2, ?> onUpdate, kotlin.jvm.functions.Function1<? super Path2, ?> onComplete, T9.a_2 onCancel) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        this.shape = shape;
        // The cast happens at construction, so an onUpdate that is not an e_2 fails here rather
        // than at start.
        this.onUpdate = (e_2) onUpdate;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
        this.lastPoint = new Edge();
        this.pathBuilder = new Path2();
    }

    @Override
    public void onSegment(SingleTouchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        updateShapePath(event);
    }

    @Override
    public void onFinish(SingleTouchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        updateShapePath(event);
        ReferenceHandle path = (Path2) this.pathBuilder;
        ((T9.k) this.onComplete).invoke(path);
        // onComplete runs before the requirement check, so a finish after cancel still calls it
        // before throwing.
        if (this.finished) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.finished = true;
        path.release();
    }

    public void scheduleFrame() {
        if (this.finished) {
            return;
        }
        ((Choreographer) this.lastPoint).postFrameCallback((FrameTask) this.pathBuilder);
        this.finished = true;
    }

    public void drawFrame() {
        // A null pending surface or a null canvas skips the frame without a swap.
        TextureSurface surface = (TextureSurface) onComplete;
        if (surface != null) {
            Canvas2 canvas = surface.getCanvas();
            if (canvas != null) {
                canvas.clear(-14606047);
                ((LayerController) this.shape).draw(canvas);
                // Flushes Skia's GPU work before eglSwapBuffers, so the swapped buffer holds this
                // frame's drawing.
                GrDirectContextKt.flushAndSubmit(p0_2.H().handle, false);
                EglCore eglState = p0_2.G().eglCore;
                if (!EGL14.eglSwapBuffers((EGLDisplay) eglState.display, (EGLSurface) eglState.surface)) {
                    throw new GlException(8, false);
                }
            }
        }
    }

    public void updateShapePath(SingleTouchEvent event) {
        Edge lastPoint = (Edge) this.lastPoint;
        // The anchor set in onStart never moves, so the shape spans from start to current point in
        // any drag direction. Start (10, 20) with event (4, 30) gives left 4, top 20, right 10 and
        // bottom 30.
        float left = Math.min(lastPoint.x, event.x);
        float top = Math.min(lastPoint.y, event.y);
        float right = Math.max(lastPoint.x, event.x);
        float bottom = Math.max(lastPoint.y, event.y);
        ReferenceHandle path = (Path2) this.pathBuilder;
        // The reset comes first so each move replaces the shape; with zero width or height, the
        // path stays empty.
        SkPathBuilderKt.reset(path.id);
        if ((left != right) && (top != bottom)) {
            // Depends on ShapeState order: ordinal 0 is a rect, 1 an oval, and any other value
            // throws.
            int ordinal = ((ShapeState) this.shape).ordinal();
            if (ordinal == 0) {
                SkPathBuilderKt.addRect(path.id, left, top, right, bottom);
            } else {
                if (ordinal != 1) {
                    throw new RuntimeException();
                }
                SkPathBuilderKt.addOval(path.id, left, top, right, bottom);
            }
        }
    }

    @Override
    public void cancel() {
        ((T9.a_2) this.onCancel).invoke();
        if (this.finished) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.finished = true;
        ((Path2) this.pathBuilder).release();
    }

    @Override
    public void onStart(SingleTouchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the anchor is recorded here, and onUpdate gets the path before any shape has been
        // added to it.
        Edge lastPoint = (Edge) this.lastPoint;
        lastPoint.x = event.x;
        lastPoint.y = event.y;
        ((T9.k) this.onUpdate).invoke((Path2) this.pathBuilder);
    }

    /**
     * Frame mode: onCancel gets Sizes.DEFAULT, and onComplete stays null until setPendingFrame
     * supplies a surface.
     */
    public ShapeGestureHandler(LayerController layers, ReleaseAction host) {
        this.shape = layers;
        this.onUpdate = host;
        this.onCancel = Sizes.DEFAULT;
        this.lastPoint = Choreographer.getInstance();
        this.pathBuilder = new FrameTask(1, this);
    }

    /** The frame mode's members under the names their callers use. */
    public void refresh() {
        scheduleFrame();
    }

    public void invalidate() {
        scheduleFrame();
    }

    public void requestRender() {
        scheduleFrame();
    }

    public Choreographer getChoreographer() {
        return (Choreographer) this.lastPoint;
    }

    public FrameTask getFrameCallback() {
        return (FrameTask) this.pathBuilder;
    }

    public TextureSurface getPendingFrame() {
        return (TextureSurface) this.onComplete;
    }

    /**
     * drawFrame reads this surface on every frame, and a null value makes it skip drawing.
     */
    public void setPendingFrame(TextureSurface frame) {
        this.onComplete = frame;
    }

    /**
     * Returns the ReleaseAction given in frame mode, cast to T9.a_2.
     */
    public T9.a_2 getOnRelease() {
        return (T9.a_2) this.onUpdate;
    }
}
