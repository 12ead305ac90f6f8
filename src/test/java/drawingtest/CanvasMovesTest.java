/*
 * Drives a pinch on the drawing page through the surface view's touch dispatch and checks three
 * things: the canvas scale follows the fingers, the fit button animates it back, and closing gives
 * back every pooled texture. The page comes from DrawingPageTest.openPage, which has already
 * fitted the 100x50 drawing into a 200x100 window. Every read of the transformation goes through
 * runOnRenderThreadBlocking, because the environment is read on its render thread. The fit
 * animation only moves forward as the test advances Robolectric's clock, so the test steps the
 * clock itself.
 */
package drawingtest;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import altezo.drawingtransformation.DrawingTransformationExtension;
import app.drawing.RenderThreadHelpers;
import context.RasmContext;
import drawing.Drawing;
import drawing.DrawingBackground;
import drawing.DrawingPath;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;
import drawing.environment.SurfaceCallback;
import geometry.Size2;
import sketchbook.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class CanvasMovesTest {
    /**
     * Builds a touch event with one pointer per (x, y) pair in xy, with pointer ids 0, 1, ... in
     * order; the integer division drops an odd trailing value. down is the gesture's start time,
     * shared by all its events, while the event time is the current uptime.
     */
    private static MotionEvent event(long down, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    /** A pinch on the page's surface zooms the canvas; the fit button brings the whole drawing back. */
    @Test
    public void pinchZoomsAndFitResets() throws Exception {
        org.robolectric.android.controller.ActivityController<com.dalnono.lantalio.drawing.activities.CompactDrawingActivity> controller = DrawingPageTest.openPage("Moves");
        com.dalnono.lantalio.drawing.activities.CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        android.view.View surface = activity.binding.surfaceView;
        // The 100x50 drawing fills the 200x100 window: scale 2.
        float fitted = (Float) RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> env.transformation.getValues()[0]);
        assertEquals(2f, fitted, 0.001f);
        long down = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, 80, 50));
        // The second finger goes down at index 1, encoded in the action's pointer-index bits; the
        // two fingers start 40 px apart (80 and 120).
        surface.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80, 50, 120, 50));
        surface.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, 70, 50, 130, 50));
        surface.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, 60, 50, 140, 50));
        surface.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 50, 140, 50));
        surface.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, 60, 50));
        float zoomed = (Float) RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> env.transformation.getValues()[0]);
        // The scale detector starts on the first move (60 px apart) and then follows the span: 80 / 60.
        assertEquals(2f * 80f / 60f, zoomed, 0.02f);

        // The fit button animates back (about 500 ms of the page's clock).
        activity.binding.resetTransformationIcon.performClick();
        float[] scale = {zoomed};
        // Each pass moves the page's clock 20 ms and sleeps 10 ms of real time so the render
        // thread can draw the step. 200 passes cover 4 s of clock, and the loop ends early once
        // the scale is within 0.001 of 2.
        for (int i = 0; i < 200 && Math.abs(scale[0] - 2f) > 0.001f; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            scale[0] = (Float) RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> env.transformation.getValues()[0]);
        }
        assertEquals(2f, scale[0], 0.001f);
        // Closed, the page gives back every scratch image (the brush's, taken for the pinch's first finger, too).
        context.RasmContext rasm = env.config;
        DrawingPageTest.closePage(controller);
        assertTrue(rasm.texturePool.entries.isEmpty());
    }
}
