package layers;

import static org.junit.Assert.*;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.layers.ActionRowHolder;
import app.ui.layers.LayerViewHolder;
import drawing.environment.DrawingEnvironmentKt;

/** The layers panel of the phone page (ControllerLayersController), used as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class LayersPanelTest {
    @Test
    public void addSelectAndHideLayers() throws Exception {
        LayersPage page = new LayersPage("Panel");
        assertEquals(0f, page.panel.getBinding().root.getTranslationX(), 0f);
        // The background row and the drawing's one layer.
        assertEquals(2, page.list.getAdapter().getItemCount());

        // Add: a drawing layer above the selected one, shown as a new row on top.
        page.panel.getBinding().fab.performClick();
        page.settle();
        assertEquals(2, page.env.config.drawing.layers.size());
        assertEquals(3, page.list.getAdapter().getItemCount());

        // The layer the drawing opened with stays selected (its row highlighted); a tap on the new
        // layer's row selects it and highlights it.
        assertEquals(0, DrawingEnvironmentKt.indexOfSelectedLayer(page.env));
        assertEquals(Integer.valueOf(1), page.panel.adapter.selectedIndex);
        page.click(1);
        assertEquals(1, DrawingEnvironmentKt.indexOfSelectedLayer(page.env));
        assertEquals(Integer.valueOf(0), page.panel.adapter.selectedIndex);
        assertNotNull(page.row(1).itemView.getBackground());

        // Show / hide: the eye hides the layer; the page's undo shows it again. The page's layer
        // tools (brush, eraser, fill, transform) are off while the selected layer is hidden.
        assertTrue(toolsEnabled(page));
        ((android.view.View) ((LayerViewHolder) page.row(2)).binding.fifth).performClick();
        page.settle();
        assertFalse(page.layer(0).visible);
        assertTrue(toolsEnabled(page));
        page.click(2);
        assertFalse(toolsEnabled(page));
        page.click(1);
        assertTrue(toolsEnabled(page));
        page.click(2);
        page.undo();
        assertTrue(page.layer(0).visible);
        assertTrue(toolsEnabled(page));
        // A second undo takes the added layer away, and its row with it.
        page.undo();
        assertEquals(1, page.env.config.drawing.layers.size());
        assertEquals(2, page.list.getAdapter().getItemCount());
        page.close();
    }

    private static boolean toolsEnabled(LayersPage page) {
        databinding.CompactDrawingBinding b = page.activity.binding;
        boolean on = b.brushIcon.isEnabled();
        assertEquals(on, b.brushEraserSwitchIcon.isEnabled());
        assertEquals(on, b.fillToolIcon.isEnabled());
        assertEquals(on, b.transformIcon.isEnabled());
        return on;
    }

    @Test
    public void backgroundRowVisibility() throws Exception {
        LayersPage page = new LayersPage("Background");
        // (The row's colour: guides.ColorTargetsTest.) The eye hides the background; undo shows it.
        ((ImageView) ((ActionRowHolder) page.row(0)).binding.third).performClick();
        page.settle();
        assertFalse(page.env.config.drawing.background.visible);
        page.undo();
        assertTrue(page.env.config.drawing.background.visible);
        page.close();
    }
}
