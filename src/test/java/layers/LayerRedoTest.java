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
import com.dalnono.layers_editor.actions.AddTextLayer;
import com.dalnono.layers_editor.actions.ClearLayer;
import com.dalnono.layers_editor.actions.ConvertToDrawingLayer;
import com.dalnono.layers_editor.actions.CopyLayer;
import com.dalnono.layers_editor.actions.MergeLayers;
import com.dalnono.layers_editor.actions.MoveLayer;
import com.dalnono.layers_editor.actions.RemoveLayer;
import com.dalnono.layers_editor.actions.SetLayerBlendMode;
import com.dalnono.layers_editor.actions.UpdateTextLayer;
import com.dalnono.rasm.model.Font;
import drawing.BitmapLayer;
import drawing.Layer;
import kotlin.io.FilesKt;

/**
 * The layer actions that change the layer list or a layer's pixels, on the page: each undone with the page's undo
 * button and redone with its redo button, back to the same layers; the drawing saved afterwards holds them.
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
                out.add(layer.getClass().getSimpleName() + " " + layer.blendMode + (painted ? " painted" : ""));
            }
            return out;
        });
    }

    @Test
    public void layerActionsAreRedoneAndSaved() throws Exception {
        LayersPage page = new LayersPage("Redo");
        float[] at = {1, 0, 10, 0, 1, 40, 0, 0, 1};
        Tile[][] steps = {
                {new AddTextLayer(1), new UpdateTextLayer(1, "HI", at, 0xFF0000FF, new Font(30f, Font.Style.Bold, Font.Family.SansSerif))},
                {new CopyLayer(0, 1)},
                {new MergeLayers(1)},
                {new SetLayerBlendMode(0, "Multiply")},
                {new MoveLayer(1, 0)},
                {new ConvertToDrawingLayer(0)},
                {new ClearLayer(0)},
                {new CopyLayer(1, 2)},
                {new RemoveLayer(1)},
        };
        for (Tile[] step : steps) {
            page.run(() -> {
                page.env.state.perform(step);
                return null;
            });
        }
        page.settle();
        List<String> done = layers(page);
        assertEquals(List.of("BitmapLayer SrcOver", "BitmapLayer Multiply painted"), done);

        for (int i = 0; i < steps.length; i++) {
            page.undo();
        }
        assertEquals(List.of("BitmapLayer SrcOver painted"), layers(page));
        for (int i = 0; i < steps.length; i++) {
            page.activity.binding.redoIcon.performClick();
            page.settle();
        }
        assertEquals(done, layers(page));

        // The page pauses: the next version holds both layers.
        page.controller.pause();
        File drawing = new File(new File(RasmDirs.drawingsDir(), "Folder"), "Redo");
        for (int wait = 0; wait < 500 && new File(drawing, "1").exists(); wait++) {
            Thread.sleep(20);
        }
        String json = FilesKt.readText(new File(new File(drawing, "2"), "drawing.json"), StandardCharsets.UTF_8);
        assertEquals(json, 2, json.split("\"layerType\":\"drawing\"", -1).length - 1);
        assertTrue(json, json.contains("\"blendMode\":\"Multiply\""));
        page.controller.stop().destroy();
    }
}
