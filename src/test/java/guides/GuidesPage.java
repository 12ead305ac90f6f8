/*
 * Sets up the drawing page that the guide tests work on. The constructor writes a drawing to disk,
 * opens it through a plain activity's intent and hands the page a 200 x 100 window surface. It
 * then checks that the drawing is shown at scale 2. Once that is done, onRenderer, frame and touch
 * act on that one page. Each call to onRenderer or frame blocks until the page's render thread has
 * run it. close shuts the page down.
 */
package guides;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmIOConfig;
import app.drawing.RenderThreadHelpers;
import app.image.CpuImage;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import geometry.Size2;
import kotlin.io.FilesKt;
import sketchbook.shadows.SkiaHandles;

/**
 * The drawing page the guides' tests start from: a 100 x 50 drawing (its left half red) opened from
 * the gallery on a phone, shown on a 200 x 100 window (so the drawing is scaled by 2 on screen).
 */
final class GuidesPage {
    /**
     * The one layer's 50 x 50 texture sits at (0, 0), so it covers the left half of the 100-wide
     * drawing. Its textureUUID "L1" must match the layers/L1.rraw file that the constructor
     * writes.
     */
    static final String JSON = "{\"width\":100,\"height\":50,\"background\":{\"color\":-1,\"isVisible\":true},"
            + "\"layers\":[{\"layerType\":\"drawing\",\"textureUUID\":\"L1\",\"textureWidth\":50,\"textureHeight\":50,"
            + "\"textureLeft\":0,\"textureTop\":0,\"isVisible\":true,\"opacity\":1.0,\"blendMode\":\"SrcOver\"}]}";

    final ActivityController<CompactDrawingActivity> controller;
    final CompactDrawingActivity activity;
    final DrawingEnvironment env;

    interface Check {
        boolean ok();
    }

    /**
     * Runs at most 500 rounds, 20 ms apart, so it gives up after about ten seconds without
     * failing. Callers assert afterwards. The main looper is idled each round so that posted work
     * can change what check sees.
     */
    static void waitFor(Check check) throws InterruptedException {
        for (int i = 0; i < 500 && !check.ok(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    GuidesPage(String name) throws Exception {
        RasmIOConfig.context = RuntimeEnvironment.getApplication();
        // What MyApplication sets up before the brush tool library is used (the tests run a plain Application).
        brushtool.Scopus.androidAppContext = RuntimeEnvironment.getApplication();
        // The drawing is stored as Folder/name/1, holding drawing.json and layers/. The
        // constructor opens it again as DrawingPath("Folder", name).
        File version = new File(new File(new File(RasmDirs.drawingsDir(), "Folder"), name), "1");
        new File(version, "layers").mkdirs();
        FilesKt.writeText(new File(version, "drawing.json"), JSON, StandardCharsets.UTF_8);
        CpuImage red = new CpuImage(new Size2(50, 50));
        ((SkiaHandles.PixelsObj) SkiaHandles.get(red.nativeHandle)).bitmap.eraseColor(0xFFFF0000);
        CPUImageEncoderKt.encodeIntoFile(red, new File(version, "layers/L1.rraw"), EncodedImageFormat.RasmRaw);

        launch.LaunchState.setLastLaunchMillis(0L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        android.app.Activity gallery = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // openDrawing only records the activity it starts on the gallery. The next two lines take
        // that intent and build the drawing page from it.
        app.bridge.KotlinHandler.openDrawing(gallery, new drawing.DrawingPath("Folder", name, null));
        Intent intent = Shadows.shadowOf(gallery).getNextStartedActivity();
        controller = Robolectric.buildActivity(CompactDrawingActivity.class, intent).setup();
        activity = controller.get();
        // Using Boolean.FALSE.equals means a loading value of null still counts as not loaded.
        waitFor(() -> Boolean.FALSE.equals(activity.getViewModel().loading.getValue()));
        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public Surface getSurface() { return surface; }
        };
        // Calls every callback on the surface view's fake holder. Each one gets a holder backed by
        // a SurfaceTexture, so the renderer sees a 200 x 100 window.
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(activity.binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 200, 100);
        }
        env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        drawingtest.DrawingPageTest.nextFrame(activity.getViewModel().engine, env);
        // Entry 0 of the matrix is the x scale: a 200-pixel-wide window over the 100-wide drawing
        // gives 2.
        assertEquals(2f, env.transformation.getValues()[0], 0.001f);
    }

    /** Runs on the render thread (after what was queued there before) and returns the result. */
    @SuppressWarnings("unchecked")
    <T> T onRenderer(Function<BaseEnvironment, T> call) {
        return (T) RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> call.apply(env));
    }

    /** A new frame with what the page shows now, on the window. */
    android.graphics.Bitmap frame() throws InterruptedException {
        drawingtest.DrawingPageTest.nextFrame(activity.getViewModel().engine, env);
        // The window framebuffer is copied, so frames drawn later leave the returned bitmap as it
        // is.
        return onRenderer(e -> SkiaHandles.windowFramebuffer().copy(android.graphics.Bitmap.Config.ARGB_8888, false));
    }

    /** A finger on the page's canvas (window pixels): down, moves, up. */
    void touch(float... xy) {
        long down = android.os.SystemClock.uptimeMillis();
        // last is the index of the final x. For touch(55, 50, 100, 95), last is 2: i = 0 sends
        // DOWN at (55, 50), i = 2 sends MOVE to (100, 95), and i = 4 sends UP, clamped to (100,
        // 95). A single pair gives only DOWN and UP.
        int last = xy.length - 2;
        for (int i = 0; i <= last + 2; i += 2) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i > last ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            int at = Math.min(i, last);
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + i, action, xy[at], xy[at + 1], 0);
            activity.binding.surfaceView.dispatchTouchEvent(event);
            event.recycle();
        }
        // The render thread is drained first, then the main looper is idled, so the touch's
        // effects can be read straight after.
        onRenderer(e -> null);
        ShadowLooper.idleMainLooper();
    }

    void close() throws InterruptedException {
        drawingtest.DrawingPageTest.closePage(controller);
    }
}
