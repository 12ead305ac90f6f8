package drawingtest;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.drawing.RenderThreadHelpers;
import com.bumptech.glide.EnvironmentRegistry;
import context.RasmContext;
import drawing.Drawing;
import drawing.DrawingBackground;
import drawing.DrawingPath;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;
import drawing.environment.ResizeAction;
import drawing.environment.SurfaceAction;
import drawing.environment.SurfaceCallback;
import geometry.Size2;
import sketchbook.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = android.app.Application.class)
public class EngineShowTest {
    @Test
    public void drawsTheDrawingOnTheWindow() throws Exception {
        EnvironmentThread thread = new EnvironmentThread();
        thread.start();
        EnvironmentHandler handler = (EnvironmentHandler) thread.lazyCanvas.getValue();
        Drawing drawing = new Drawing(new DrawingPath("Folder", "Name", 1), new Size2(100, 50), new DrawingBackground(0xFFFF0000, true), new ArrayList<>());
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> {
            RasmContext context = new RasmContext(drawing, () -> kotlin.Unit.INSTANCE);
            DrawingEnvironment environment = new DrawingEnvironment(context, (name, params) -> {}, new java.util.HashMap(), 100_000_000L, () -> kotlin.Unit.INSTANCE);
            EnvironmentRegistry.setRasmEnvironment(environment);
            return kotlin.Unit.INSTANCE;
        });
        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public Surface getSurface() { return surface; }
        };
        SurfaceCallback callback = new SurfaceCallback(handler);
        callback.surfaceCreated(holder);
        callback.surfaceChanged(holder, 0, 300, 100);
        DrawingEnvironment env = (DrawingEnvironment) EnvironmentRegistry.getRasmEnvironment();
        long deadline = System.currentTimeMillis() + 5000;
        while (env.renderer.frameCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("a frame was drawn", env.renderer.frameCount > 0);
        Bitmap frame = SkiaHandles.windowFramebuffer();
        assertEquals(300, frame.getWidth());
        assertEquals(0xFFFF0000, frame.getPixel(150, 50));
        assertEquals(0xFF212121, frame.getPixel(10, 50));
        thread.quitSafely();
    }
}
