package layers;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.brush.settings.EnvironmentAction;
import app.drawing.RenderThreadHelpers;
import app.ui.layers.LayerViewHolder;
import com.dalnono.layers_editor.actions.AddTextLayer;

/** The rules the layers panel and the layer options rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class LayerRulesTest {
    @Test
    public void thePanelFollowsTheBarsAndAStaleAddAddsNothing() throws Exception {
        LayersPage page = new LayersPage("Rules");
        // Hiding the bars slides the panel out; showing them brings it back.
        page.activity.binding.hideUIIcon.performClick();
        page.settle();
        assertNotEquals(0f, page.panel.getBinding().root.getTranslationX(), 0f);
        page.activity.binding.showUIIcon.performClick();
        page.settle();
        assertEquals(0f, page.panel.getBinding().root.getTranslationX(), 0f);

        // Two taps before the rows are updated: the second one counts the old rows and adds nothing.
        page.panel.getBinding().fab.performClick();
        page.panel.getBinding().fab.performClick();
        page.settle();
        assertEquals(2, page.env.config.drawing.layers.size());
        page.close();
    }

    @Test
    public void optionsOpenOnlyWhileNoOtherToolIsOpenAndOfferWhatTheLayerAllows() throws Exception {
        LayersPage page = new LayersPage("Allowed");
        // With the background tool open, a layer's options don't open.
        RenderThreadHelpers.withRenderer(page.activity.getViewModel().engine, new EnvironmentAction(11));
        page.settle();
        page.openOptions(1);
        assertFalse((Boolean) page.activity.getDrawingState().pickerState.visible.getValue());
        page.close();

        // The bottom layer can't merge down; a text layer can't be cleared.
        page = new LayersPage("Allowed2");
        LayersPage p = page;
        page.run(() -> {
            p.env.state.perform(new AddTextLayer(1));
            return null;
        });
        page.settle();
        // A tap on the bottom row selects its layer; a second tap opens its options.
        page.click(2);
        page.click(2);
        assertEquals(View.GONE, ((View) page.menu.binding.mergeDownOption).getVisibility());
        assertEquals(View.VISIBLE, ((View) page.menu.binding.clearOption).getVisibility());
        LayerOptionsTest.closeOptions(page);
        page.click(1);
        page.click(1);
        assertEquals(View.VISIBLE, ((View) page.menu.binding.mergeDownOption).getVisibility());
        assertEquals(View.GONE, ((View) page.menu.binding.clearOption).getVisibility());
        page.close();
    }
}
