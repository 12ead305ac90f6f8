package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.drawing.RenderThreadHelpers;
import app.image.CpuImage;

import brush.BrushTextureFiles;
import brush.tool.core.AppContext;

import caltazo.CaltaZoKt;

import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;

import drawing.BitmapLayer;
import drawing.Layer;
import drawing.environment.DrawingEnvironment;
import drawing.environment.DrawingEnvironmentKt;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import sketchbook.shadows.SkiaHandles;

/**
 * A stroke on the drawing page: the touches reach the brush extension and its brush tool, the
 * stroke goes into the layer through the brush engine's stand-in, and undo takes it back out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class BrushStrokeTest {
    interface Check {
        boolean ok();
    }

    static void waitFor(Check check) throws InterruptedException {
        // Counted, not timed: Robolectric's clock stands still.
        for (int i = 0; i < 500 && !check.ok(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    static Object onRenderThread(EnvironmentHandler handler, kotlin.jvm.functions.Function0<Object> block) {
        return RenderThreadHelpers.runOnRenderThreadBlocking(handler, block);
    }

    static void stroke(View surface, float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (float x = fromX + 5; x <= toX; x += 5) {
            ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(30));
            surface.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        surface.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** The layer's pixel at drawing coordinates (x, y): 0 outside its stored pixels. */
    static int layerPixel(EnvironmentHandler handler, DrawingEnvironment env, int x, int y) {
        return (Integer) onRenderThread(handler, () -> {
            BitmapLayer layer = (BitmapLayer) env.config.drawing.layers.get(0);
            android.graphics.Bitmap pixels = ((SkiaHandles.TextureObj) SkiaHandles.get(layer.surface.image.backendTexture.backendTexturePtr)).bitmap;
            int lx = x - layer.surface.offset.x, ly = y - layer.surface.offset.y;
            return lx < 0 || ly < 0 || lx >= pixels.getWidth() || ly >= pixels.getHeight() ? 0 : pixels.getPixel(lx, ly);
        });
    }

    /** The page's brush, changed by edit, and the colour. */
    static void setBrush(EnvironmentHandler handler, DrawingEnvironment env, java.util.function.Consumer<Brush> edit, int color) {
        onRenderThread(handler, () -> {
            Brush brush = new Brush(CaltaZoKt.getBrush(env.values));
            edit.accept(brush);
            CaltaZoKt.brushDelegate.setValue(env.values, CaltaZoKt.delegatedProperties[0], brush);
            DrawingEnvironmentKt.colorProperty.setValue(env.values, DrawingEnvironmentKt.delegatedProperties[0], color);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Opens a page whose brush is a 6 px black disc stamp; the brush tool is the open tool. */
    static ActivityController<CompactDrawingActivity> openWithBrush(String name, Brush.Type type) throws Exception {
        AppContext.application = RuntimeEnvironment.getApplication();
        // The brush's stamp (custom stamps are files; the built-in ones are assets).
        CpuImage stamp = new CpuImage(new Size2(64, 64));
        android.graphics.Bitmap disc = ((SkiaHandles.PixelsObj) SkiaHandles.get(stamp.nativeHandle)).bitmap;
        disc.eraseColor(0);
        new android.graphics.Canvas(disc).drawCircle(32, 32, 32, new android.graphics.Paint() {{ setColor(0xFF000000); }});
        BrushesStampsRepositoryKt.encodeStamp("Probe stamp", stamp);
        // A 100x50 drawing, white, whose one layer (100x50) is red on its left half; shown at scale 2 (200x100).
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage(name, 100);
        DrawingEnvironment env = DrawingPageTest.env(controller.get().getViewModel().engine);
        onRenderThread(controller.get().getViewModel().engine, () -> {
            // (The layer is selected as the drawing opened: the first stroke paints.)
            Brush brush = new Brush();
            brush.setType(type);
            brush.getStamp().setName("Probe stamp");
            brush.getStamp().setSize(6);
            brush.getStroke().setSpacing(0.1f);
            CaltaZoKt.brushDelegate.setValue(env.values, CaltaZoKt.delegatedProperties[0], brush);
            return kotlin.Unit.INSTANCE;
        });
        return controller;
    }

    @Test
    public void aStampLoadsAtUpTo256PxOnlyWithLargeBrushesModeOn() throws Exception {
        AppContext.application = RuntimeEnvironment.getApplication();
        BrushesStampsRepositoryKt.encodeStamp("Probe stamp 200", new CpuImage(new Size2(200, 200)));
        assertEquals(128, BrushesStampsRepositoryKt.loadStampBitmap("Probe stamp 200").getWidth());
        brushtool.Scopus.INSTANCE.getWithLargeIndustrialBrushesEnabled().set(true);
        try {
            assertEquals(200, BrushesStampsRepositoryKt.loadStampBitmap("Probe stamp 200").getWidth());
        } finally {
            brushtool.Scopus.INSTANCE.getWithLargeIndustrialBrushesEnabled().set(false);
        }
    }

    @Test
    public void aStrokeGoesIntoTheLayerAndUndoTakesItOut() throws Exception {
        ActivityController<CompactDrawingActivity> controller = openWithBrush("Stroke", Brush.Type.Normal);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        // A stroke from the red half into the empty half, in window pixels (the 100x50 drawing shows
        // at scale 2): the layer's alpha is not locked, so it paints on both.
        View surface = activity.binding.surfaceView;
        long down = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 50, 0));
        for (float x = 25; x <= 140; x += 5) {
            ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(30));
            surface.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        // A frame before the finger lifts: the page shows the stroke (window 50,50 is drawing 25,25).
        DrawingPageTest.nextFrame(handler, env);
        assertEquals(0xFF000000, (int) (Integer) onRenderThread(handler, () -> SkiaHandles.windowFramebuffer().getPixel(50, 50)));
        surface.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 140, 50, 0));
        waitFor(() -> env.state.history.canUndo());
        assertTrue(env.state.history.canUndo());
        assertEquals(0xFF000000, layerPixel(handler, env, 25, 25));
        assertEquals(0xFF000000, layerPixel(handler, env, 60, 25));
        assertEquals(0xFFFF0000, layerPixel(handler, env, 25, 10));

        activity.binding.undoIcon.performClick();
        waitFor(() -> !env.state.history.canUndo());
        assertFalse(env.state.history.canUndo());
        assertEquals(0xFFFF0000, layerPixel(handler, env, 25, 25));
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void aBrushWithAStampTextureAndAnotherStrokeTextureDraws() throws Exception {
        ActivityController<CompactDrawingActivity> controller = openWithBrush("Textured", Brush.Type.Normal);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        // Two of the app's textures: the stroke's pipeline loads both through the one texture cache.
        onRenderThread(handler, () -> {
            Brush brush = new Brush(CaltaZoKt.getBrush(env.values));
            brush.getStampTexture().setName((String) BrushTextureFiles.listAssetTextures().get(0));
            brush.getStrokeTexture().setName((String) BrushTextureFiles.listAssetTextures().get(1));
            CaltaZoKt.brushDelegate.setValue(env.values, CaltaZoKt.delegatedProperties[0], brush);
            return kotlin.Unit.INSTANCE;
        });
        stroke(activity.binding.surfaceView, 20, 80, 50);
        waitFor(() -> env.state.history.canUndo());
        assertTrue(env.state.history.canUndo());
        assertEquals(0xFF000000, layerPixel(handler, env, 25, 25));
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void aBuiltInStampPaintsTheBrushsFullSize() throws Exception {
        ActivityController<CompactDrawingActivity> controller = openWithBrush("Wide", Brush.Type.Normal);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        // Spray 2's stamp and size (120 px): the stroke is not capped by the stamp image's side.
        setBrush(handler, env, brush -> { brush.getStamp().setName("stamp 37"); brush.getStamp().setSize(120); }, 0xFF000000);
        // Along the drawing's bottom edge (window y 98 is drawing y 49): 47 px above it is within the stroke.
        stroke(activity.binding.surfaceView, 20, 140, 98);
        waitFor(() -> env.state.history.canUndo());
        assertEquals(0xFF000000, layerPixel(handler, env, 60, 2));
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void theEraserTakesTheLayerOut() throws Exception {
        ActivityController<CompactDrawingActivity> controller = openWithBrush("Erase", Brush.Type.Eraser);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        stroke(activity.binding.surfaceView, 20, 80, 50);
        waitFor(() -> env.state.history.canUndo());
        assertEquals(0, layerPixel(handler, env, 25, 25));
        assertEquals(0xFFFF0000, layerPixel(handler, env, 25, 10));
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void smudgeCarriesTheRedIntoTheEmptyHalf() throws Exception {
        ActivityController<CompactDrawingActivity> controller = openWithBrush("Smudge", Brush.Type.Smudge);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = DrawingPageTest.env(activity.getViewModel().engine);
        EnvironmentHandler handler = activity.getViewModel().engine;
        assertEquals(0, layerPixel(handler, env, 55, 25));
        // From the red half (drawing x 40) into the empty half (x 70).
        stroke(activity.binding.surfaceView, 80, 140, 50);
        waitFor(() -> env.state.history.canUndo());
        int smudged = layerPixel(handler, env, 55, 25);
        assertTrue(Integer.toHexString(smudged), (smudged >>> 24) > 0 && ((smudged >> 16) & 0xFF) > 0 && (smudged & 0xFF) == 0);
        assertEquals(0, layerPixel(handler, env, 55, 10));
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void theBrushsBlendModeBlendsTheStrokeWithTheLayer() throws Exception {
        ActivityController<CompactDrawingActivity> controller = openWithBrush("Multiply", Brush.Type.Normal);
        CompactDrawingActivity activity = controller.get();
        EnvironmentHandler handler = activity.getViewModel().engine;
        DrawingEnvironment env = DrawingPageTest.env(handler);
        // Green in Multiply (the editor's blend-mode sheet sets the stroke's mode): over the red it
        // gives black, over the empty half green.
        setBrush(handler, env, brush -> brush.getStroke().setBlendMode("Multiply"), 0xFF00FF00);
        stroke(activity.binding.surfaceView, 20, 140, 50);
        waitFor(() -> env.state.history.canUndo());
        assertEquals(0xFF000000, layerPixel(handler, env, 25, 25));
        assertEquals(0xFF00FF00, layerPixel(handler, env, 60, 25));
        DrawingPageTest.closePage(controller);
    }

    @Test
    public void onAnAlphaLockedLayerStrokesAndSmudgeStayWithinItsPixels() throws Exception {
        ActivityController<CompactDrawingActivity> controller = openWithBrush("Locked", Brush.Type.Normal);
        CompactDrawingActivity activity = controller.get();
        EnvironmentHandler handler = activity.getViewModel().engine;
        DrawingEnvironment env = DrawingPageTest.env(handler);
        onRenderThread(handler, () -> ((BitmapLayer) env.config.drawing.layers.get(0)).lockAlpha = true);
        // The brush set again: the next stroke's tool is made for the locked layer.
        setBrush(handler, env, brush -> { }, 0xFF000000);
        stroke(activity.binding.surfaceView, 20, 140, 50);
        waitFor(() -> env.state.history.canUndo());
        assertEquals(0xFF000000, layerPixel(handler, env, 25, 25));
        assertEquals(0, layerPixel(handler, env, 60, 25));
        activity.binding.undoIcon.performClick();
        waitFor(() -> !env.state.history.canUndo());
        // Smudge from the red half (drawing x 40) into the empty half (x 70): the red stays within its pixels.
        setBrush(handler, env, brush -> brush.setType(Brush.Type.Smudge), 0xFF000000);
        stroke(activity.binding.surfaceView, 80, 140, 50);
        waitFor(() -> env.state.history.canUndo());
        assertEquals(0xFFFF0000, layerPixel(handler, env, 45, 25));
        assertEquals(0, layerPixel(handler, env, 55, 25));
        DrawingPageTest.closePage(controller);
    }
}
