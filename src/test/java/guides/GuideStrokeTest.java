package guides;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.drawing.RenderThreadHelpers;
import app.editor.ToggleActions;
import app.image.CpuImage;
import brush.tool.core.AppContext;
import caltazo.CaltaZoKt;
import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawing.BitmapLayer;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawingtest.DrawingPageTest;
import geometry.Size2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import sketchbook.shadows.SkiaHandles;

/** A finger's stroke on the page goes into the layer as the open guide leads it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class GuideStrokeTest {
    private EnvironmentHandler handler;
    private DrawingEnvironment env;

    private Object onRenderer(kotlin.jvm.functions.Function0<Object> block) {
        return RenderThreadHelpers.runOnRenderThreadBlocking(handler, block);
    }

    /** The layer's pixel at drawing coordinates (x, y). */
    private int layerPixel(int x, int y) {
        return (Integer) onRenderer(() -> {
            BitmapLayer layer = (BitmapLayer) env.config.drawing.layers.get(0);
            android.graphics.Bitmap bitmap = ((SkiaHandles.TextureObj) SkiaHandles.get(layer.surface.image.backendTexture.backendTexturePtr)).bitmap;
            int bx = x - layer.surface.offset.x, by = y - layer.surface.offset.y;
            // Outside the layer's pixels nothing is drawn.
            return bx < 0 || by < 0 || bx >= bitmap.getWidth() || by >= bitmap.getHeight() ? 0 : bitmap.getPixel(bx, by);
        });
    }

    /** A finger from (x0, y0) to (x1, y1) in window pixels (the 100x50 drawing shows at scale 2), in ten moves. */
    private void stroke(View surface, float x0, float y0, float x1, float y1) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            float t = Math.min(i, 10) / 10f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(30));
            surface.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x0 + t * (x1 - x0), y0 + t * (y1 - y0), 0));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        onRenderer(() -> null);
    }

    /** A page whose brush is a 6 px black disc and whose 100x50 layer is red on its left half; `guide` opens on the render thread. */
    private CompactDrawingActivity open(String name, kotlin.jvm.functions.Function1<DrawingEnvironment, Object> guide) throws Exception {
        AppContext.application = RuntimeEnvironment.getApplication();
        CpuImage stamp = new CpuImage(new Size2(64, 64));
        android.graphics.Bitmap disc = ((SkiaHandles.PixelsObj) SkiaHandles.get(stamp.nativeHandle)).bitmap;
        disc.eraseColor(0);
        new android.graphics.Canvas(disc).drawCircle(32, 32, 32, new android.graphics.Paint() {{ setColor(0xFF000000); }});
        BrushesStampsRepositoryKt.encodeStamp("Probe stamp", stamp);
        controller = DrawingPageTest.openPage(name, 100);
        CompactDrawingActivity activity = controller.get();
        env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        handler = activity.getViewModel().engine;
        onRenderer(() -> {
            Brush brush = new Brush();
            brush.getStamp().setName("Probe stamp");
            brush.getStamp().setSize(6);
            brush.getStroke().setSpacing(0.1f);
            CaltaZoKt.brushDelegate.setValue(env.values, CaltaZoKt.delegatedProperties[0], brush);
            return guide.invoke(env);
        });
        return activity;
    }

    private ActivityController<CompactDrawingActivity> controller;

    @Test
    public void aStrokeIsLevelledByTheGrid() throws Exception {
        CompactDrawingActivity activity = open("GridStroke", env -> { new ToggleActions(7, false).invoke(env); return null; });
        // A stroke that sets off nearly level, drawing (10, 30) to (40, 36), runs level.
        stroke(activity.binding.surfaceView, 20, 60, 80, 72);
        GuidesPage.waitFor(() -> layerPixel(38, 30) == 0xFF000000 || layerPixel(38, 36) == 0xFF000000);
        assertEquals(0xFF000000, layerPixel(38, 30));
        assertEquals(0xFFFF0000, layerPixel(38, 36));
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void aStrokeIsDrawnMirroredBySymmetry() throws Exception {
        // The mirror's centre moved to (25, 25) (its handle): upright through x = 25, drawing (5..15, 10) is also drawn at (35..45, 10).
        CompactDrawingActivity activity = open("SymmetryStroke", env -> {
            app.util.SymmetrySettings.centerDelegate.setValue(env.values, app.util.SymmetrySettings.delegates[0], new geometry.MutableLocation(25, 25));
            new app.editor.EnvironmentActions(1).invoke(env);
            return null;
        });
        stroke(activity.binding.surfaceView, 10, 20, 30, 20);
        GuidesPage.waitFor(() -> layerPixel(10, 10) == 0xFF000000);
        assertEquals(0xFF000000, layerPixel(10, 10));
        assertEquals(0xFF000000, layerPixel(40, 10));
        assertEquals(0xFFFF0000, layerPixel(40, 20));
        // A drag that takes the mirror's centre (its handle, on screen at (50, 50)) moves it and draws nothing.
        stroke(activity.binding.surfaceView, 50, 50, 60, 60);
        assertEquals(new geometry.MutableLocation(30, 30), onRenderer(() -> app.util.SymmetrySettings.centerDelegate.getValue(env.values, app.util.SymmetrySettings.delegates[0])));
        assertEquals(0xFFFF0000, layerPixel(27, 27));
        DrawingPageTest.closePage(controller);
    }
}
