/*
 * Runs a fixed list of layer actions through the environment's state, one perform call per step,
 * and records the layers as short strings. It then undoes every step, redoes them with the redo
 * button, and checks the layers against the first record. Last, it pauses the page controller and
 * reads the saved drawing.json under the folder named "2". The undo and redo loops run once per
 * step, so the test counts on each step being one undo entry.
 */
package layers;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import altezo.rasmio.RasmDirs;
import app.tiles.Tile;
import com.dalnono.layers_editor.actions.AddDrawingLayer;
import com.dalnono.layers_editor.actions.AddImageLayer;
import com.dalnono.layers_editor.actions.AddTextLayer;
import com.dalnono.layers_editor.actions.ClearLayer;
import com.dalnono.layers_editor.actions.ConvertToDrawingLayer;
import com.dalnono.layers_editor.actions.CopyLayer;
import com.dalnono.layers_editor.actions.MergeLayers;
import com.dalnono.layers_editor.actions.MoveLayer;
import com.dalnono.layers_editor.actions.RemoveLayer;
import com.dalnono.layers_editor.actions.SetLayerBlendMode;
import com.dalnono.layers_editor.actions.SetLayerOpacity;
import com.dalnono.layers_editor.actions.ToggleLayerAlphaLock;
import com.dalnono.layers_editor.actions.ToggleLayerClip;
import com.dalnono.layers_editor.actions.UpdateTextLayer;
import com.dalnono.rasm.model.Font;
import app.image.CpuImage;
import drawing.BitmapLayer;
import drawing.Layer;
import drawing.StudioLayer;
import geometry.Size2;
import kotlin.io.FilesKt;

/**
 * The layer actions that change the layer list, a layer's pixels, options or a text, on the page: each undone with the page's
 * undo button and redone with its redo button, back to the same layers; the drawing saved afterwards holds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class LayerRedoTest {
    /** Each layer's kind, blend mode and whether it holds pixels, bottom first. */
    private static List<String> layers(LayersPage page) {
        return page.run(() -> {
            List<String> out = new ArrayList<>();
            for (Object item : page.env.config.drawing.layers) {
                Layer layer = (Layer) item;
                boolean painted = layer instanceof BitmapLayer && ((BitmapLayer) layer).surface.image != null;
                String text = layer instanceof StudioLayer ? " " + ((StudioLayer) layer).text : "";
                // An entry is the simple class name and blend mode, then "painted" only for a
                // bitmap layer whose surface has an image, then a text layer's text, e.g.
                // "StudioLayer SrcOver HEY".
                out.add(layer.getClass().getSimpleName() + " " + layer.blendMode + (painted ? " painted" : "") + text);
            }
            return out;
        });
    }

    @Test
    public void layerActionsAreRedoneAndSaved() throws Exception {
        LayersPage page = new LayersPage("Redo");
        float[] at = {1, 0, 10, 0, 1, 40, 0, 0, 1};
        Font font = new Font(30f, Font.Style.Bold, Font.Family.SansSerif);
        // Each inner array goes to a single perform call, so its actions are done together as one
        // step.
        Tile[][] steps = {
                {new AddTextLayer(1), new UpdateTextLayer(1, "HI", at, 0xFF0000FF, font)},
                {new CopyLayer(0, 1)},
                {new MergeLayers(1)},
                {new SetLayerBlendMode(0, "Multiply")},
                {new MoveLayer(1, 0)},
                {new ConvertToDrawingLayer(0)},
                {new ClearLayer(0)},
                {new CopyLayer(1, 2)},
                {new RemoveLayer(1)},
                {new AddImageLayer(2, new CpuImage(new Size2(10, 10)))},
                {new AddDrawingLayer(3, null)},
                {new AddTextLayer(4), new UpdateTextLayer(4, "HI", at, 0xFF0000FF, font)},
                {new UpdateTextLayer(4, "HEY", at, 0xFF00FF00, font)},
                {new SetLayerOpacity(3, 0.5f), new ToggleLayerAlphaLock(3), new ToggleLayerClip(3)},
        };
        // Each step runs in its own page.run, in array order, since later indices refer to layers
        // that earlier steps add, move or remove.
        for (Tile[] step : steps) {
            page.run(() -> {
                page.env.state.perform(step);
                return null;
            });
        }
        page.settle();
        List<String> done = layers(page);
        // Five layers, bottom first: three bitmap layers (only the Multiply one painted), the
        // image layer as a ResourceLayer, and the text layer with its last text.
        assertEquals(List.of("BitmapLayer SrcOver", "BitmapLayer Multiply painted", "ResourceLayer SrcOver", "BitmapLayer SrcOver", "StudioLayer SrcOver HEY"), done);

        // Undoing once per step must return to the page's starting single painted bitmap layer.
        for (int i = 0; i < steps.length; i++) {
            page.undo();
        }
        assertEquals(List.of("BitmapLayer SrcOver painted"), layers(page));
        for (int i = 0; i < steps.length; i++) {
            // The page settles after each redo click before the next, so every step is applied
            // before the layers are read.
            page.activity.binding.redoIcon.performClick();
            page.settle();
        }
        assertEquals(done, layers(page));

        // The page pauses: the next version holds the five layers.
        page.controller.pause();
        File drawing = new File(new File(RasmDirs.drawingsDir(), "Folder"), "Redo");
        // Waits up to 500 × 20 ms = 10 s for the folder named "1" to go, and stops as soon as it
        // is gone. After that limit the read below runs anyway.
        for (int wait = 0; wait < 500 && new File(drawing, "1").exists(); wait++) {
            Thread.sleep(20);
        }
        String json = FilesKt.readText(new File(new File(drawing, "2"), "drawing.json"), StandardCharsets.UTF_8);
        // A split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // match count. Three drawing layers match the three BitmapLayer entries above.
        assertEquals(json, 3, json.split("\"layerType\":\"drawing\"", -1).length - 1);
        assertTrue(json, json.contains("\"blendMode\":\"Multiply\""));
        assertTrue(json, json.contains("\"layerType\":\"image\""));
        assertTrue(json, json.contains("\"text\":\"HEY\""));
        // These values come from the last step's opacity, alpha-lock and clip actions on layer 3.
        assertTrue(json, json.contains("\"opacity\":0.5") && json.contains("\"lockAlpha\":true") && json.contains("\"clipped\":true"));
        page.controller.stop().destroy();
    }
}
