package recipes;

import android.view.Choreographer;

import app.gl.EglWindowSurface;

import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import drawing.environment.LayerController;

import kotlin.jvm.functions.Function0;

import skia.wrapper.Canvas2;
import skia.wrapper.TextureSurface;

/**
 * Draws the frames of the open drawing on the drawing view's surface, on the render thread: a
 * frame is drawn at the next vsync after scheduleFrame (several requests before it give one
 * frame). onCancel holds the view size and onComplete the Skia surface over the window, both set
 * by ResizeAction.
 */
public final class FillRecipe implements Choreographer.FrameCallback {
    /** 0xFF212121, around the drawing. */
    public static final int BACKGROUND = -14606047;

    public final LayerController layer;
    public final Function0 onRelease;
    /** The view size (geometry.Size2). */
    public Object onCancel;
    /** The surface drawn on (skia.wrapper.TextureSurface), or null before the first resize. */
    public Object onComplete;
    public boolean scheduled;
    /** Frames drawn so far. */
    public int frameCount;

    public FillRecipe(LayerController layer, Function0 onRelease) {
        this.layer = layer;
        this.onRelease = onRelease;
    }

    /** Asks for a frame; must run on the render thread. */
    public final void scheduleFrame() {
        if (!scheduled) {
            scheduled = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public final void refresh() {
        scheduleFrame();
    }

    public final void requestRender() {
        scheduleFrame();
    }

    public final void invalidate() {
        scheduleFrame();
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        scheduled = false;
        drawFrame();
    }

    /** Draws the drawing now, when there is a window to draw on. */
    public final void drawFrame() {
        TextureSurface surface = (TextureSurface) onComplete;
        EglWindowSurface window = EnvironmentAccessors.surfaceManager();
        if (surface == null || window.surface == null) {
            return;
        }
        Canvas2 canvas = surface.getCanvas();
        com.dalnono.skia.core.SkCanvasKt.clear(canvas.handle, BACKGROUND);
        layer.draw(canvas);
        EnvironmentAccessors.gpuContext().flush(false);
        android.opengl.EGL14.eglSwapBuffers((android.opengl.EGLDisplay) window.eglCore.display, (android.opengl.EGLSurface) window.eglCore.surface);
        frameCount++;
    }

    /** Frees the surface and the layer renderer; no frame is drawn after this. */
    public final void release() {
        Choreographer.getInstance().removeFrameCallback(this);
        scheduled = false;
        TextureSurface surface = (TextureSurface) onComplete;
        if (surface != null) {
            surface.release();
            onComplete = null;
        }
        onRelease.invoke();
    }
}
