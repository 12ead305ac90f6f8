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
import com.bumptech.glide.EnvironmentRegistry;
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
@Config(sdk = 35, application = android.app.Application.class)
public class CanvasMovesTest {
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

    @Test
    public void pinchZoomsTheCanvas() throws Exception {
        EnvironmentThread thread = new EnvironmentThread();
        thread.start();
        EnvironmentHandler handler = (EnvironmentHandler) thread.lazyCanvas.getValue();
        Drawing drawing = new Drawing(new DrawingPath("Folder", "Name", 1), new Size2(100, 100), new DrawingBackground(0xFFFF0000, true), new ArrayList<>());
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> {
            DrawingEnvironment environment = new DrawingEnvironment(new RasmContext(drawing, () -> kotlin.Unit.INSTANCE), (name, params) -> {}, new java.util.HashMap(), 100_000_000L, () -> kotlin.Unit.INSTANCE);
            EnvironmentRegistry.setRasmEnvironment(environment);
            return kotlin.Unit.INSTANCE;
        });
        SurfaceCallback callback = new SurfaceCallback(handler);
        android.view.Surface surface = new android.view.Surface(new android.graphics.SurfaceTexture(0));
        android.view.SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public android.view.Surface getSurface() { return surface; }
        };
        callback.surfaceCreated(holder);
        callback.surfaceChanged(holder, 0, 100, 100);
        DrawingEnvironment env = (DrawingEnvironment) EnvironmentRegistry.getRasmEnvironment();
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> {
            env.extensions.addExtension(() -> new DrawingTransformationExtension(() -> kotlin.Unit.INSTANCE));
            return kotlin.Unit.INSTANCE;
        });
        float before = env.transformation.getValues()[0];
        long down = SystemClock.uptimeMillis();
        RenderThreadHelpers.dispatchMotionEvent(handler, event(down, MotionEvent.ACTION_DOWN, 40, 50));
        RenderThreadHelpers.dispatchMotionEvent(handler, event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 50, 60, 50));
        RenderThreadHelpers.dispatchMotionEvent(handler, event(down, MotionEvent.ACTION_MOVE, 30, 50, 70, 50));
        RenderThreadHelpers.dispatchMotionEvent(handler, event(down, MotionEvent.ACTION_MOVE, 20, 50, 80, 50));
        RenderThreadHelpers.dispatchMotionEvent(handler, event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 50, 80, 50));
        RenderThreadHelpers.dispatchMotionEvent(handler, event(down, MotionEvent.ACTION_UP, 20, 50));
        float after = (Float) RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> env.transformation.getValues()[0]);
        assertEquals(1f, before, 0.001f);
        // The scale detector starts on the first move (40 px apart) and then follows the span: 60 / 40.
        assertEquals(1.5f, after, 0.01f);
        thread.quitSafely();
    }
}
