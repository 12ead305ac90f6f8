package drawingtest;

import static org.junit.Assert.*;


import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import altezo.rasmio.DrawingArchive;
import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmIOConfig;
import app.drawing.DrawingLoader;
import app.actions.ActionTask;
import app.editor.InitTask;
import app.drawing.RenderThreadHelpers;
import app.image.CpuImage;
import drawing.DrawingPath;
import drawing.environment.DrawingEnvironment;
import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;
import geometry.Size2;
import kotlin.io.FilesKt;
import sketchbook.shadows.SkiaHandles;

/**
 * Autosave: an edit of a drawing opened from its folder is written as the next version (layers,
 * drawing.json, thumbnail) and the older version is deleted; closing (app.editor.InitTask 4) logs close_drawing and
 * writes the brush sets and the drawing's settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = android.app.Application.class)
public class AutosaveTest {
    static final String JSON = "{\"width\":100,\"height\":50,\"background\":{\"color\":-1,\"isVisible\":true},"
            + "\"layers\":[{\"layerType\":\"drawing\",\"textureUUID\":\"L1\",\"textureWidth\":100,\"textureHeight\":50,"
            + "\"textureLeft\":0,\"textureTop\":0,\"isVisible\":true,\"opacity\":1.0,\"blendMode\":\"SrcOver\"}]}";

    @Test
    public void anEditIsSavedAsTheNextVersion() throws Exception {
        RasmIOConfig.context = RuntimeEnvironment.getApplication();
        brush.tool.core.AppContext.application = RuntimeEnvironment.getApplication();
        java.util.List<String> events = new java.util.ArrayList<>();
        File drawingDir = new File(new File(RasmDirs.drawingsDir(), "Folder"), "Cat");
        File version3 = new File(drawingDir, "3");
        new File(version3, "layers").mkdirs();
        FilesKt.writeText(new File(version3, "drawing.json"), JSON, StandardCharsets.UTF_8);
        // The layer's pixels: red, over the left half of the drawing.
        CpuImage red = new CpuImage(new Size2(50, 50));
        ((SkiaHandles.PixelsObj) SkiaHandles.get(red.nativeHandle)).bitmap.eraseColor(0xFFFF0000);
        CPUImageEncoderKt.encodeIntoFile(red, new File(version3, "layers/L1.rraw"), EncodedImageFormat.RasmRaw);

        DrawingArchive archive = (DrawingArchive) new ActionTask(15, new DrawingPath("Folder", "Cat", null), new AtomicBoolean(false)).invoke();
        EnvironmentThread thread = new EnvironmentThread();
        thread.start();
        EnvironmentHandler handler = (EnvironmentHandler) thread.lazyCanvas.getValue();
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, new DrawingLoader(archive, (name, params) -> events.add(name), new java.util.HashMap(), 100_000_000L, new Size2(200, 100), null));
        DrawingEnvironment env = DrawingPageTest.env(handler);
        assertEquals("the next autosave is version 4", Integer.valueOf(4), env.config.drawing.path.version);

        // An edit (the layer hidden), then the page pauses: version 4 is written, version 3 goes.
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, () -> {
            env.state.perform(new UndoRedoTest.SetVisible(false));
            return kotlin.Unit.INSTANCE;
        });
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, new InitTask(3));
        File version4 = new File(drawingDir, "4");
        for (int wait = 0; wait < 500 && version3.exists(); wait++) {
            Thread.sleep(20);
        }
        assertFalse("the older version is pruned", version3.exists());
        assertTrue(new File(version4, "thumbnail.rraw").exists());
        String saved = FilesKt.readText(new File(version4, "drawing.json"), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("\"isVisible\":false"));
        // The layer's pixels are saved under the id drawing.json gives them.
        String id = saved.replaceAll(".*\"textureUUID\":\"([^\"]+)\".*", "$1");
        assertTrue(saved, new File(version4, "layers/" + id + ".rraw").exists());

        // Closing releases the drawing, logs how long it was used, and writes the brush sets and its settings.
        RenderThreadHelpers.runOnRenderThreadBlocking(handler, new InitTask(4));
        assertNull(DrawingPageTest.env(handler));
        assertTrue(events.toString(), events.contains("close_drawing"));
        assertTrue(((File) brush.BrushCatalogHolder.brushCatalogLazy.getValue()).exists());
        for (int wait = 0; wait < 500 && !new File(drawingDir, "config_v1.json").exists(); wait++) {
            Thread.sleep(20);
        }
        assertTrue(new File(drawingDir, "config_v1.json").exists());
        thread.quitSafely();
    }
}
