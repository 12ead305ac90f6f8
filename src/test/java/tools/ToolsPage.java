package tools;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.concurrent.Callable;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.drawing.RenderThreadHelpers;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawing.environment.DrawingEnvironment;
import drawingtest.DrawingPageTest;

/**
 * The drawing page as the gallery opens it (drawingtest.DrawingPageTest.openPage: a 100x50 drawing,
 * its 50x50 red layer at the left, white background, shown 2x in a 200x100 window).
 */
final class ToolsPage {
    final ActivityController<CompactDrawingActivity> controller;
    final CompactDrawingActivity activity;
    final DrawingEnvironment env;

    ToolsPage(String name) throws Exception {
        this(name, 50);
    }

    /** With a layer of layerWidth x 50 pixels (DrawingPageTest.openPage). */
    ToolsPage(String name, int layerWidth) throws Exception {
        this(DrawingPageTest.openPage(name, layerWidth));
    }

    /** The page opened (its top layer selected as the drawing opened). */
    ToolsPage(ActivityController<CompactDrawingActivity> controller) {
        this.controller = controller;
        activity = controller.get();
        env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
    }

    /** Runs on the render thread and waits for it. */
    <T> T run(Callable<T> block) {
        return (T) RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> {
            try {
                return block.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** A one-finger drag on the drawing view through the given view points (a tap with one point). */
    void touch(float... xy) {
        long down = SystemClock.uptimeMillis();
        int last = xy.length - 2;
        for (int i = 0; i <= last + 2; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int at = Math.min(i, last);
            MotionEvent event = MotionEvent.obtain(down, down + i, action, xy[at], xy[at + 1], 0);
            activity.binding.surfaceView.dispatchTouchEvent(event);
            event.recycle();
        }
        run(() -> null);
        ShadowLooper.idleMainLooper();
    }

    interface Check {
        boolean ok();
    }

    /** Counted, not timed: Robolectric's clock stands still. */
    static void waitFor(Check check) throws InterruptedException {
        for (int i = 0; i < 500 && !check.ok(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Closes the page and waits for its render thread to end (its teardown's posts must not reach the next test). */
    void close() throws InterruptedException {
        controller.pause().stop().destroy();
        activity.getViewModel().thread.join(10000);
    }
}
