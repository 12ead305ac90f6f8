package drawingtest;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmIOConfig;
import app.drawing.RenderThreadHelpers;
import app.image.CpuImage;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.layers_editor.actions.ToggleLayerVisibility;
import drawing.Layer;
import drawing.environment.DrawingEnvironment;
import geometry.Size2;
import kotlin.io.FilesKt;
import sketchbook.shadows.SkiaHandles;

/**
 * The drawing page as the gallery starts it: the drawing opens from its folder and shows on the
 * surface; undo/redo follow the history; the tool bars hide and show; leaving it saves and closes the drawing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class DrawingPageTest {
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

    /**
     * Leaves the page at a test's end: it closes, its render thread ends, and the main looper runs what both left
     * posted (Robolectric drops the main looper's queue when a test ends; a dispatch of Compose's UI dispatcher lost
     * there stops that dispatcher for the later tests in the JVM).
     */
    public static void closePage(ActivityController<? extends app.drawing.events.DrawingPageActivity> page) throws InterruptedException {
        Thread renderThread = page.get().getViewModel().thread;
        if (page.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            page.pause();
        }
        page.stop().destroy();
        waitFor(() -> !renderThread.isAlive());
    }

    /** A new frame of what the page shows, drawn on the window once the window's surface is there. */
    public static void nextFrame(drawing.environment.EnvironmentHandler engine, DrawingEnvironment env) throws InterruptedException {
        waitFor(() -> env.renderer.onComplete != null);
        RenderThreadHelpers.runOnRenderThreadBlocking(engine, () -> { env.renderer.invalidate(); return null; });
        waitFor(() -> !env.renderer.finished);
        RenderThreadHelpers.runOnRenderThreadBlocking(engine, () -> null);
    }

    /** The drawing open on this render thread, read there as the program reads it (com.bumptech.glide.AppUtils keeps it per render thread). */
    public static DrawingEnvironment env(drawing.environment.EnvironmentHandler engine) {
        return (DrawingEnvironment) RenderThreadHelpers.runOnRenderThreadBlocking(engine, com.bumptech.glide.AppUtils::getRasmEnvironment);
    }

    public static void writeDrawing(String folder, String name) {
        writeDrawing(folder, name, 50);
    }

    static final String JSON = "{\"width\":100,\"height\":50,\"background\":{\"color\":-1,\"isVisible\":true},"
            + "\"layers\":[{\"layerType\":\"drawing\",\"textureUUID\":\"L1\",\"textureWidth\":100,\"textureHeight\":50,"
            + "\"textureLeft\":0,\"textureTop\":0,\"isVisible\":true,\"opacity\":1.0,\"blendMode\":\"SrcOver\"}]}";

    /** The drawing (JSON, 100x50); its layer's pixels are layerWidth x 50, red on the left 50. */
    static void writeDrawing(String folder, String name, int layerWidth) {
        RasmIOConfig.context = RuntimeEnvironment.getApplication();
        File version = new File(new File(new File(RasmDirs.drawingsDir(), folder), name), "1");
        new File(version, "layers").mkdirs();
        FilesKt.writeText(new File(version, "drawing.json"), JSON, StandardCharsets.UTF_8);
        CpuImage red = new CpuImage(new Size2(layerWidth, 50));
        Bitmap pixels = ((SkiaHandles.PixelsObj) SkiaHandles.get(red.nativeHandle)).bitmap;
        pixels.eraseColor(0);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(0xFFFF0000);
        new android.graphics.Canvas(pixels).drawRect(0, 0, 50, 50, paint);
        CPUImageEncoderKt.encodeIntoFile(red, new File(version, "layers/L1.rraw"), EncodedImageFormat.RasmRaw);
    }


    /**
     * The built-in brushes as a fresh app has them: a change of the page's brush stays in its brush set (the app keeps
     * it until the set is written), so each page of a test starts from these.
     */
    private static java.util.List<com.dalnono.brushtool.model.Brush> builtInBrushes;

    static void resetBuiltInBrushes() {
        // The sets a closed page wrote are not read: the page loads the built-in ones.
        ((File) brush.BrushCatalogHolder.brushCatalogLazy.getValue()).delete();
        java.util.List<com.dalnono.brushtool.model.Brush> brushes = new java.util.ArrayList<>();
        for (Object set : brush.BrushCatalog.brushGroups) {
            brushes.addAll(((brushtool.model.MelveTia) set).brushes);
        }
        if (builtInBrushes == null) {
            builtInBrushes = new java.util.ArrayList<>();
            for (com.dalnono.brushtool.model.Brush b : brushes) {
                builtInBrushes.add(new com.dalnono.brushtool.model.Brush(b));
            }
        }
        for (int i = 0; i < brushes.size(); i++) {
            com.dalnono.brushtool.model.BrushCopyKt.copyBrush(brushes.get(i), builtInBrushes.get(i));
        }
    }

    /** On a tablet the gallery opens the drawing Folder/name on the expanded page; returns it once it has loaded. */
    public static ActivityController<com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity> openTabletPage(String name) throws Exception {
        writeDrawing("Folder", name);
        resetBuiltInBrushes();
        launch.LaunchState.setLastLaunchMillis(0L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        android.app.Activity gallery = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.bridge.KotlinHandler.openDrawing(gallery, new drawing.DrawingPath("Folder", name, null));
        Intent intent = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals(com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity> page =
                Robolectric.buildActivity(com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity.class, intent).setup();
        waitFor(() -> Boolean.FALSE.equals(page.get().getViewModel().loading.getValue()));
        return page;
    }

    /** The gallery opens the drawing Folder/name; returns the page once it shows the drawing (window 200x100). */
    public static ActivityController<CompactDrawingActivity> openPage(String name) throws Exception {
        return openPage(name, 50);
    }

    /** The same with a layer of layerWidth x 50 pixels (100: the drawing's width, as the app's own writer stores it). */
    public static ActivityController<CompactDrawingActivity> openPage(String name, int layerWidth) throws Exception {
        writeDrawing("Folder", name, layerWidth);
        return openWritten(name);
    }

    /** The gallery opens the drawing Folder/name as it was written; returns the page once it shows it. */
    public static ActivityController<CompactDrawingActivity> openWritten(String name) throws Exception {
        resetBuiltInBrushes();
        // The gallery opens the drawing (a phone: the compact page); it ignores taps within 2 s of
        // the clock's start.
        launch.LaunchState.setLastLaunchMillis(0L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        android.app.Activity gallery = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.bridge.KotlinHandler.openDrawing(gallery, new drawing.DrawingPath("Folder", name, null));
        Intent intent = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals(CompactDrawingActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CompactDrawingActivity> controller = Robolectric.buildActivity(CompactDrawingActivity.class, intent).setup();
        CompactDrawingActivity activity = controller.get();
        waitFor(() -> Boolean.FALSE.equals(activity.getViewModel().loading.getValue()));
        assertEquals(View.VISIBLE, activity.binding.surfaceView.getVisibility());
        assertEquals(View.GONE, activity.binding.drawingLoadingIndicator.getVisibility());

        // The window appears: the drawing is drawn on it, fitted.
        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public Surface getSurface() { return surface; }
        };
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(activity.binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 200, 100);
        }
        nextFrame(activity.getViewModel().engine, env(activity.getViewModel().engine));
        return controller;
    }

    @Test
    public void opensShowsUndoesAndHidesBars() throws Exception {
        ActivityController<CompactDrawingActivity> controller = openPage("Cat");
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = env(activity.getViewModel().engine);
        Bitmap frame = SkiaHandles.windowFramebuffer();
        assertEquals(0xFFFF0000, frame.getPixel(50, 50));
        assertEquals(0xFFFFFFFF, frame.getPixel(150, 50));

        // The drawing opens with its top layer selected (a stroke paints into it), and the page shows
        // the same layer as selected.
        Layer top = (Layer) env.config.drawing.layers.get(env.config.drawing.layers.size() - 1);
        assertEquals(top.id, RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> drawing.environment.DrawingEnvironmentKt.getSelectedLayer(env).id));
        assertEquals(top.id, ((androidx.lifecycle.G_2) activity.getDrawingState().selectedLayer.observable).d());

        // Undo is enabled by an edit (the layer hidden); its button undoes it, and redo becomes possible.
        assertFalse(activity.binding.undoIcon.isEnabled());
        Layer layer = (Layer) env.config.drawing.layers.get(0);
        Runnable hide = () -> RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> {
            env.state.perform(new ToggleLayerVisibility(0));
            return kotlin.Unit.INSTANCE;
        });
        hide.run();
        waitFor(() -> activity.binding.undoIcon.isEnabled());
        assertTrue(activity.binding.undoIcon.isEnabled());
        activity.binding.undoIcon.performClick();
        waitFor(() -> activity.binding.redoIcon.isEnabled());
        assertTrue(layer.visible);
        assertFalse(activity.binding.undoIcon.isEnabled());
        // Redo hides it again; an edit after an undo leaves nothing to redo.
        activity.binding.redoIcon.performClick();
        waitFor(() -> activity.binding.undoIcon.isEnabled());
        assertFalse(layer.visible);
        activity.binding.undoIcon.performClick();
        waitFor(() -> activity.binding.redoIcon.isEnabled());
        hide.run();
        waitFor(() -> !activity.binding.redoIcon.isEnabled());
        assertFalse(activity.binding.redoIcon.isEnabled());

        // The tool bars hide, and come back with the show button.
        activity.binding.hideUIIcon.performClick();
        assertEquals(View.GONE, activity.binding.uiLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.showUIIcon.getVisibility());
        activity.binding.showUIIcon.performClick();
        assertEquals(View.VISIBLE, activity.binding.uiLayout.getVisibility());

        // Leaving the page saves the drawing (version 2: the hidden layer, its pixels under the id drawing.json gives
        // them, the thumbnail; version 1 goes) and closes it, which logs close_drawing, writes the brush sets and the
        // drawing's settings, and releases its scratch textures and the values kept for it (brush previews...); the
        // view model's render thread ends, and the view model no longer counts as a user of the auxiliary file.
        Thread renderThread = activity.getViewModel().thread;
        int users = drawing.viewmodel.AuxiliaryFiles.referenceCount;
        context.RasmContext rasm = env.config;
        RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> {
            // An edit's scratch texture, given back to the pool.
            rasm.texturePool.recycleImages(rasm.texturePool.obtainImage(app.image.PixelFormat.RGBA8));
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(1, rasm.texturePool.entries.size());
        assertFalse(rasm.delegates.isEmpty());
        controller.pause().stop().destroy();
        File drawingDir = new File(new File(RasmDirs.drawingsDir(), "Folder"), "Cat");
        waitFor(() -> new File(drawingDir, "2/drawing.json").exists() && !new File(drawingDir, "1").exists() && !renderThread.isAlive());
        String saved = FilesKt.readText(new File(drawingDir, "2/drawing.json"), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("\"isVisible\":false"));
        assertTrue(saved, new File(drawingDir, "2/layers/" + saved.replaceAll(".*\"textureUUID\":\"([^\"]+)\".*", "$1") + ".rraw").exists());
        assertTrue(new File(drawingDir, "2/thumbnail.rraw").exists());
        assertFalse(renderThread.isAlive());
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.startsWith("close_drawing")));
        assertTrue(((File) brush.BrushCatalogHolder.brushCatalogLazy.getValue()).exists());
        waitFor(() -> new File(drawingDir, "config_v1.json").exists());
        assertTrue(new File(drawingDir, "config_v1.json").exists());
        assertEquals(users - 1, drawing.viewmodel.AuxiliaryFiles.referenceCount);
        assertTrue(rasm.texturePool.entries.isEmpty() && rasm.texturePool.extraEntries.isEmpty() && rasm.delegates.isEmpty());
    }

    @Test
    public void aLayerFileThatCannotBeReadDoesNotKeepTheDrawingLoading() throws Exception {
        // A layer file cut short beside the drawing's own layer: the loader (ActionTask 15) reads the rest and ends.
        writeDrawing("Folder", "Torn");
        FilesKt.writeText(new File(RasmDirs.drawingsDir(), "Folder/Torn/1/layers/L2.rraw"), "cut", StandardCharsets.UTF_8);
        java.util.concurrent.atomic.AtomicBoolean cancelled = new java.util.concurrent.atomic.AtomicBoolean();
        java.util.concurrent.FutureTask<Object> load = new java.util.concurrent.FutureTask<>(
                () -> new app.actions.ActionTask(15, new drawing.DrawingPath("Folder", "Torn", null), cancelled).invoke());
        new Thread(load).start();
        try {
            altezo.rasmio.DrawingArchive archive = (altezo.rasmio.DrawingArchive) load.get(20, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(java.util.Collections.singleton("L1"), archive.textures.keySet());
        } finally {
            cancelled.set(true);
        }
    }
}
