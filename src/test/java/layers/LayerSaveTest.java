package layers;

import static org.junit.Assert.*;

import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import altezo.rasmio.RasmDirs;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.lantalio.drawing.views.SwitchItemView;
import kotlin.io.FilesKt;

/** A layer's changes on the phone page are redone after an undo, and the drawing saved when the page pauses holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class LayerSaveTest {
    @Test
    public void layerChangesAreRedoneAndSaved() throws Exception {
        LayersPage page = new LayersPage("Saved");
        // The options: opacity, alpha lock and clip (one change); then the layer duplicated above it.
        page.openOptions(1);
        ((SliderItemView) page.menu.binding.opacitySlider).getOnValueChange().invoke(0.5f);
        ((SwitchItemView) page.menu.binding.alphaLockSwitch).getOnCheckedChange().invoke(true);
        ((SwitchItemView) page.menu.binding.clipSwitch).getOnCheckedChange().invoke(true);
        page.settle();
        LayerOptionsTest.closeOptions(page);
        page.openOptions(1);
        ((View) page.menu.binding.duplicateOption).performClick();
        page.settle();

        // Both undone, then both redone.
        page.undo();
        page.undo();
        assertEquals(1, page.env.config.drawing.layers.size());
        assertEquals(1f, page.layer(0).opacity, 0f);
        for (int i = 0; i < 2; i++) {
            page.activity.binding.redoIcon.performClick();
            page.settle();
        }
        assertEquals(2, page.env.config.drawing.layers.size());
        assertEquals(0.5f, page.layer(1).opacity, 0f);

        // The page pauses: the next version is written at once, with both layers' values.
        page.controller.pause();
        File drawing = new File(new File(RasmDirs.drawingsDir(), "Folder"), "Saved");
        // Version 1 (the one opened) goes once version 2 is written.
        for (int wait = 0; wait < 500 && new File(drawing, "1").exists(); wait++) {
            Thread.sleep(20);
        }
        assertFalse(new File(drawing, "1").exists());
        String json = FilesKt.readText(new File(new File(drawing, "2"), "drawing.json"), StandardCharsets.UTF_8);
        assertEquals(json, 2, json.split("\"layerType\"", -1).length - 1);
        assertTrue(json, json.contains("\"opacity\":0.5"));
        assertTrue(json, json.contains("\"lockAlpha\":true"));
        assertTrue(json, json.contains("\"clipped\":true"));
        page.controller.stop().destroy();
    }
}
